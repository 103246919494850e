/*
 * Declares the binder calls into the wallet's digital key service and the client side that carries
 * them. asInterface turns an IBinder into an implementation: the local object when the binder
 * belongs to this process, or otherwise a Proxy that packs each call into a Parcel and sends it
 * with transact. Each Proxy method writes the interface token, then its string arguments in
 * parameter order, then the callback's binder where there is one. It sends a fixed transaction
 * code that the service must decode in the same order. The service reports failure by writing an
 * exception into the reply, and readException rethrows it here.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every operation returns void. The five that take a DigitalKeyCallback deliver their results
 * through it, and openInWallet has no result channel at all.
 */
public interface IHwWalletDigitalKeyAidlInterface extends IInterface {
    void createDigitalKey(String intentId, String mobileId, String backgroundId, DigitalKeyCallback digitalKeyCallback) throws RemoteException;

    void digitalKeySupport(String backgroundId, DigitalKeyCallback digitalKeyCallback) throws RemoteException;

    void getDigitalKey(String identitiy, String digitalKeyId, DigitalKeyCallback digitalKeyCallback) throws RemoteException;

    void getDigitalKeyByReaderId(String packageName, String readerId, DigitalKeyCallback digitalKeyCallback) throws RemoteException;

    void listDigitalKeyIds(String packageName, DigitalKeyCallback digitalKeyCallback) throws RemoteException;

    void openInWallet(String packageName, String ppId) throws RemoteException;

    public static abstract class Stub extends Binder implements IHwWalletDigitalKeyAidlInterface {
        /**
         * Proxy falls back to this implementation when transact reports a code as unhandled. It is
         * null while none is set.
         */
        public static IHwWalletDigitalKeyAidlInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. queryLocalInterface yields the object itself only when the
         * binder was created in this process under the same descriptor. Any other binder is
         * wrapped in a fresh Proxy on each call.
         */
        public static IHwWalletDigitalKeyAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Every Proxy method below writes this same descriptor as its interface token, so all
            // the copies must stay identical.
            IInterface iInterface = obj.queryLocalInterface("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
            if (iInterface == null || !(iInterface instanceof IHwWalletDigitalKeyAidlInterface)) {
                return new Proxy(obj);
            }
            return (IHwWalletDigitalKeyAidlInterface) iInterface;
        }

        // Remote proxy; falls back to the default implementation when the transaction is not handled.
        private static class Proxy implements IHwWalletDigitalKeyAidlInterface {
            /**
             * Because this is static, one fallback serves every Proxy, and it is read only through
             * Stub.getDefaultImpl.
             */
            public static IHwWalletDigitalKeyAidlInterface sDefaultImpl;
            /**
             * All transactions go through this binder, and asBinder hands it back to callers such
             * as the code that unlinks death notifications.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface
            public void digitalKeySupport(String backgroundId, DigitalKeyCallback callback) throws RemoteException {
                // This stays null for a null callback, and writeStrongBinder then writes a null
                // binder that the receiving side reads back as null.
                IBinder iBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
                    data.writeString(backgroundId);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // transact returns false when the remote side does not recognise the code.
                    // Only then, and only if a default implementation is set, is the call
                    // re-routed to that implementation. Otherwise readException rethrows any
                    // exception the service wrote into the reply.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().digitalKeySupport(backgroundId, callback);
                } finally {
                    // The recycling happens in finally, so both pooled Parcels are returned even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface
            public void openInWallet(String packageName, String ppId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
                    data.writeString(packageName);
                    data.writeString(ppId);
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().openInWallet(packageName, ppId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface
            public void getDigitalKey(String identitiy, String digitalKeyId, DigitalKeyCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
                    data.writeString(identitiy);
                    data.writeString(digitalKeyId);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.remote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().getDigitalKey(identitiy, digitalKeyId, callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface
            public void createDigitalKey(String intentId, String mobileId, String backgroundId, DigitalKeyCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
                    data.writeString(intentId);
                    data.writeString(mobileId);
                    data.writeString(backgroundId);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().createDigitalKey(intentId, mobileId, backgroundId, callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface
            public void listDigitalKeyIds(String packageName, DigitalKeyCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
                    data.writeString(packageName);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().listDigitalKeyIds(packageName, callback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface
            public void getDigitalKeyByReaderId(String packageName, String readerId, DigitalKeyCallback callback) throws RemoteException {
                IBinder iBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wallet.hmspass.service.digitalkey.IHwWalletDigitalKeyAidlInterface");
                    data.writeString(packageName);
                    data.writeString(readerId);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    if (this.remote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().getDigitalKeyByReaderId(packageName, readerId, callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
