/*
 * Runs a fixed setup in onCreate: a hook before the layout, parameter reading, then binding and
 * view-model creation, registration of the view model's dialog, navigation, finish and back
 * events, and last the view, data and observer hooks. The view model class comes from the
 * subclass's second generic argument through reflection, so a subclass should extend BaseActivity
 * with concrete type arguments. viewModelClass is shared with BaseFragment.
 */
package com.jalmeTec.code.mvvmTrain.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of the MVVM screens: inflates the layout through data binding, creates the view model
 * named by the second type argument, binds it as the variable initVariableId() names and carries
 * out the view model's UI events.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, so window features can still be requested here.
        doBeforeSetContentView();
        initParam();
        initViewDataBinding(savedInstanceState);
        // Event observers are registered before initView and initData, so events those hooks raise
        // reach this activity once it is started.
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // The view model is scoped to this activity, so the provider returns the same instance
        // after a configuration change.
        viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(viewModelClass(getClass(), BaseActivity.class, 1));
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle events as an observer.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The class given as type argument {@code index} where {@code owner} subclasses {@code base}.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> owner, Class<?> base, int index) {
        Class<?> clz = owner;
        // Climbs until clz is the direct subclass of base; example: MainActivity extends AppBase
        // extends BaseActivity<ActivityMainBinding, MainViewModel> stops at AppBase and reads
        // MainViewModel at index 1.
        while (clz.getSuperclass() != null && clz.getSuperclass() != base) {
            clz = clz.getSuperclass();
        }
        Type type = clz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
            // A generic view model such as ListViewModel<Item> yields its raw class.
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return ((Class<?>) arg).asSubclass(BaseViewModel.class);
            }
        }
        // Falls back to BaseViewModel when base is not an ancestor, the superclass is raw, or the
        // argument is a type variable.
        return BaseViewModel.class;
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        viewModel.showDialogEvent.observe(this, (Observer<String>) this::showDialog);
        viewModel.dismissDialogEvent.observe(this, (Observer<Void>) v -> dismissDialog());
        // The event map carries the target class under CLASS and an optional extras Bundle under
        // BUNDLE.
        viewModel.startActivityEvent.observe(this, (Observer<Map<String, Object>>) params ->
                startActivity((Class<?>) params.get(BaseViewModel.CLASS), (Bundle) params.get(BaseViewModel.BUNDLE)));
        viewModel.finishEvent.observe(this, (Observer<Void>) v -> finish());
        viewModel.onBackPressedEvent.observe(this, (Observer<Void>) v -> onBackPressed());
    }

    protected void showDialog(String title) {
        // One non-cancelable dialog is created on first use and reused, only its message changing.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        // Skipping show while finishing avoids attaching a window to a closing activity.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog window does not outlive the activity.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    protected void doBeforeSetContentView() {
    }

    /**
     * The layout id to inflate.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
