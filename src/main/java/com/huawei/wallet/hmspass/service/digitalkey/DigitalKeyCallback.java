/*
 * Defines the two-method Binder callback through which a digital key request reports either a
 * DigitalKeyResponse or a DigitalKeyFrameworkException. The receiving side subclasses Stub, whose
 * onTransact decodes incoming calls by transaction code. The sending side gets a Proxy from
 * asInterface, which writes the interface token, a 1/0 presence flag and then the argument, and
 * onTransact reads them back in that same order. A process-wide default implementation can be
 * installed once, and a Proxy uses it when transact reports that the remote side did not handle
 * the call.
 */
package com.huawei.wallet.hmspass.service.digitalkey;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DigitalKeyCallback extends IInterface {
    String DESCRIPTOR = "com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback";

    void onError(DigitalKeyFrameworkException digitalKeyFrameworkException) throws RemoteException;

    void onResult(DigitalKeyResponse digitalKeyResponse) throws RemoteException;

    public static abstract class Stub extends Binder implements DigitalKeyCallback {
        /**
         * These codes are part of the wire contract. Proxy and onTransact must use the same
         * numbers, or calls are routed to the wrong method.
         */
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onResult = 1;

        /**
         * Returns null for a null binder. If the binder lives in this process and already
         * implements the interface, the local object is returned and calls skip parceling;
         * otherwise calls go through a new Proxy.
         */
        public static DigitalKeyCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DigitalKeyCallback.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DigitalKeyCallback)) {
                return new Proxy(iBinder);
            }
            return (DigitalKeyCallback) queryLocalInterface;
        }

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds
         * it for in-process callers.
         */
        public Stub() {
            attachInterface(this, DigitalKeyCallback.DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor, so a caller can check which
            // interface the binder implements.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                DigitalKeyResponse digitalKeyResponse = null;
                DigitalKeyFrameworkException digitalKeyFrameworkException = null;
                if (code == TRANSACTION_onResult) {
                    data.enforceInterface(DigitalKeyCallback.DESCRIPTOR);
                    // The int flag written by the Proxy says whether an object follows; 0 means
                    // the callback receives null.
                    if (data.readInt() != 0) {
                        digitalKeyResponse = DigitalKeyResponse.CREATOR.createFromParcel(data);
                    }
                    onResult(digitalKeyResponse);
                    reply.writeNoException();
                    return true;
                } else if (code != TRANSACTION_onError) {
                    // Codes other than 1 and 2 go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface(DigitalKeyCallback.DESCRIPTOR);
                    if (data.readInt() != 0) {
                        digitalKeyFrameworkException = DigitalKeyFrameworkException.CREATOR.createFromParcel(data);
                    }
                    onError(digitalKeyFrameworkException);
                    reply.writeNoException();
                    return true;
                }
            } else {
                reply.writeString(DigitalKeyCallback.DESCRIPTOR);
                return true;
            }
        }

        private static class Proxy implements DigitalKeyCallback {
            /**
             * Shared by every Proxy in the process and set only through setDefaultImpl.
             */
            public static DigitalKeyCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DigitalKeyCallback.DESCRIPTOR;
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback
            public void onResult(DigitalKeyResponse digitalKeyResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DigitalKeyCallback.DESCRIPTOR);
                    if (digitalKeyResponse != null) {
                        data.writeInt(1);
                        digitalKeyResponse.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // When transact returns false and a default implementation is set, the call is
                    // handed to that implementation locally. Otherwise readException rethrows any
                    // exception the remote side wrote into the reply.
                    if (this.mRemote.transact(Stub.TRANSACTION_onResult, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onResult(digitalKeyResponse);
                    }
                } finally {
                    // Both parcels return to the pool in finally, whether the transaction
                    // succeeded or threw, so neither may be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback
            public void onError(DigitalKeyFrameworkException digitalKeyFrameworkException) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DigitalKeyCallback.DESCRIPTOR);
                    if (digitalKeyFrameworkException != null) {
                        data.writeInt(1);
                        digitalKeyFrameworkException.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_onError, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onError(digitalKeyFrameworkException);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Installs at most one default per process. Once one is set, any later call throws
         * IllegalStateException; before that, null returns false and leaves nothing set.
         */
        public static boolean setDefaultImpl(DigitalKeyCallback digitalKeyCallback) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (digitalKeyCallback == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = digitalKeyCallback;
                return true;
            }
        }

        public static DigitalKeyCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation: both callbacks ignore their argument, and asBinder returns null, so it
     * has no binder to hand to another process.
     */
    class Default implements DigitalKeyCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback
        public void onError(DigitalKeyFrameworkException digitalKeyFrameworkException) {
        }

        @Override // com.huawei.wallet.hmspass.service.digitalkey.DigitalKeyCallback
        public void onResult(DigitalKeyResponse digitalKeyResponse) {
        }
    }
}
