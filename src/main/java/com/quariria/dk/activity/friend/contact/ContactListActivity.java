/*
 * Shows the phone book and returns the tapped entry to the caller. The list loads once, in
 * initData. The observer copies each posted list into the adapter's backing list and shows the
 * empty view when there is nothing to show. A tap sets the result and closes the screen.
 */
package com.quariria.dk.activity.friend.contact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.databinding.ActivityContactLayoutBinding;

import java.util.ArrayList;

/**
 * The phone book (the caller holds READ_CONTACTS); a tap returns the entry as "contactBean"
 * with RESULT_OK.
 */
public class ContactListActivity extends DKPluginBaseActivity<ActivityContactLayoutBinding, ContactViewModel> {

    /**
     * Backing list of the adapter. It is refilled only by the contacts observer.
     */
    private final ArrayList<ContactBean> contacts = new ArrayList<>();

    private final RecyclerView.Adapter<ContactVH> adapter = new RecyclerView.Adapter<ContactVH>() {
        @NonNull
        @Override
        public ContactVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContactVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ContactVH holder, int position) {
            holder.bind(contacts.get(position));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_contact));
        dataBinding.contactView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.contactView.setAdapter(adapter);
        // Loaded once per creation. The view model survives a configuration change, so a rotation
        // triggers a new load into the same live data.
        viewModel.load();
    }

    @Override
    public void initObservable() {
        viewModel.contacts.observe(this, list -> {
            contacts.clear();
            contacts.addAll(list);
            adapter.notifyDataSetChanged();
            // Also shown when the phone book could not be read, because the view model then posts
            // an empty list.
            dataBinding.emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Not static, so a row can call setResult and finish on the activity.
     */
    private class ContactVH extends RecyclerView.ViewHolder {
        private final TextView nameTv;
        private final TextView phoneTv;

        ContactVH(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.contactNameTv);
            phoneTv = itemView.findViewById(R.id.contactPhoneTv);
        }

        void bind(ContactBean bean) {
            nameTv.setText(bean.getName());
            phoneTv.setText(bean.getPhoneNo());
            // The listener is set again on every bind, so a recycled row always returns the entry
            // it is currently showing.
            itemView.setOnClickListener(v -> {
                Intent data = new Intent();
                // ContactBean is Serializable, so the caller reads it with
                // getSerializableExtra("contactBean").
                data.putExtra("contactBean", bean);
                setResult(RESULT_OK, data);
                finish();
            });
        }
    }
}
