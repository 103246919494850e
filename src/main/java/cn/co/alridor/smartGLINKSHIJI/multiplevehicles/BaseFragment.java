/*
 * Base fragment that ties a data-binding layout to a ViewModel. onCreate passes non-null arguments
 * to handleArguments and then creates the ViewModel. onCreateView inflates the binding before
 * calling afterCreate, so subclasses can use both viewModel and dataBinding there.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VM extends MvBaseViewModel, VDB extends ViewDataBinding> extends Fragment {
    protected VM viewModel;
    protected VDB dataBinding;

    protected abstract int getLayoutId();
    protected abstract void afterCreate();
    protected void handleArguments(Bundle params){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            handleArguments(bundle);
        }
        createViewModel();
    }

    /**
     * The first type argument of the runtime class's direct generic superclass is used as the
     * ViewModel class, with MvBaseViewModel as the fallback when that superclass is not
     * parameterized. ViewModelProvider(this) scopes the instance to this fragment, and the null
     * check turns repeat calls into no-ops.
     */
    public void createViewModel(){
        if(viewModel == null){
            Class modleClass;
            Type type = getClass().getGenericSuperclass();
            if(type instanceof ParameterizedType)
            {
                modleClass = (Class<VM>)((ParameterizedType)type).getActualTypeArguments()[0];
            }else{
                modleClass = MvBaseViewModel.class;
            }
            viewModel = (VM)new ViewModelProvider(this).get(modleClass);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Making the fragment the lifecycle owner lets LiveData bound in the layout update the
        // views.
        dataBinding.setLifecycleOwner(this);
        afterCreate();
        return dataBinding.getRoot();
    }
}
