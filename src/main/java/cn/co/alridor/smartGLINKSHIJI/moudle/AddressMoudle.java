/*
 * Holds one address string; it stays null until setmAddress is called.
 */
package cn.co.alridor.smartGLINKSHIJI.moudle;

/** One address of AddressAdapter's list. */
public class AddressMoudle {

    private String mAddress;

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }
}
