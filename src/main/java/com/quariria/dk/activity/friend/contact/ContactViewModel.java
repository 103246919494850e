/*
 * Reads the name and number of each phone row from the contacts provider on a worker thread. It
 * always posts a list to contacts, empty when the provider gives nothing or permission is missing.
 */
package com.quariria.dk.activity.friend.contact;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.activity.base.DkBaseViewModel;
import com.quariria.dk.api.QuaririaExecutors;

import java.util.ArrayList;

/**
 * Reads the phone book (name and number of every phone entry) off the main thread.
 */
public class ContactViewModel extends DkBaseViewModel {

    public MutableLiveData<ArrayList<ContactBean>> contacts = new MutableLiveData<>();

    public ContactViewModel(@NonNull Application application) {
        super(application);
    }

    public void load() {
        // The resolver is taken on the calling thread. Only the query itself runs on the worker.
        ContentResolver resolver = getApplication().getContentResolver();
        QuaririaExecutors.runOnWorkThread(() -> {
            ArrayList<ContactBean> list = new ArrayList<>();
            String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};
            // Results are sorted by display name, A to Z. A contact with several numbers gives one
            // entry per number. try-with-resources closes the cursor even when the loop ends
            // early.
            try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns,
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
                // A null cursor simply yields an empty list.
                while (cursor != null && cursor.moveToNext()) {
                    ContactBean bean = new ContactBean();
                    bean.setName(cursor.getString(0));
                    String number = cursor.getString(1);
                    // Spaces and hyphens are removed, so "138 0013-8000" becomes "13800138000". A
                    // null number becomes "".
                    bean.setPhoneNo(number == null ? "" : number.replaceAll("[\\s-]", ""));
                    list.add(bean);
                }
            } catch (SecurityException e) {
                // no permission: an empty list
            }
            // Reached after a SecurityException as well, so the observer always receives a list.
            contacts.postValue(list);
        });
    }
}
