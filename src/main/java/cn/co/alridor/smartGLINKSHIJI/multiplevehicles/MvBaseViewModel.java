/*
 * Shared base for these view models, extending AndroidViewModel so each one gets the Application;
 * it adds no behaviour of its own.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base viewModel
 */
public class MvBaseViewModel extends AndroidViewModel {

    public MvBaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
