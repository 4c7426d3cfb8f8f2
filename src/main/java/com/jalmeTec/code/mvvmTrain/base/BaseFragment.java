/*
 * Splits setup across the fragment lifecycle: onCreateView inflates the binding, and onViewCreated
 * creates the view model from the second generic argument through BaseActivity.viewModelClass,
 * binds it, registers its UI events and runs the view and observer hooks. Event observers follow
 * the view's lifecycle, so they are dropped with each view and registered again for a new one.
 */
package com.jalmeTec.code.mvvmTrain.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * Fragment counterpart of BaseActivity: inflates the layout through data binding, creates the
 * view model named by the second type argument, binds it and carries out its UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than its activity, so it is not shared with the host, and
        // the provider keeps it across view re-creation while the fragment lives.
        viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(BaseActivity.viewModelClass(getClass(), BaseFragment.class, 1));
        binding.setVariable(initVariableId(), viewModel);
        // Layout expressions stop observing when the view is destroyed, not when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observes the fragment's own lifecycle, which outlasts each view.
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initView();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        viewModel.showDialogEvent.observe(getViewLifecycleOwner(), (Observer<String>) this::showDialog);
        viewModel.dismissDialogEvent.observe(getViewLifecycleOwner(), (Observer<Void>) v -> dismissDialog());
        viewModel.startActivityEvent.observe(getViewLifecycleOwner(), (Observer<Map<String, Object>>) params ->
                startActivity((Class<?>) params.get(BaseViewModel.CLASS), (Bundle) params.get(BaseViewModel.BUNDLE)));
        // Finish and back act on the host activity, not on this fragment alone.
        viewModel.finishEvent.observe(getViewLifecycleOwner(), (Observer<Void>) v -> requireActivity().finish());
        viewModel.onBackPressedEvent.observe(getViewLifecycleOwner(), (Observer<Void>) v -> requireActivity().onBackPressed());
    }

    protected void showDialog(String title) {
        if (dialog == null) {
            // Needs an attached activity, since requireActivity throws otherwise.
            dialog = new ProgressDialog(requireActivity());
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // getActivity() is the context, so the call assumes the fragment is attached.
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so the dialog window does not outlive it; the dialog object is
        // kept for reuse.
        dismissDialog();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The layout id to inflate.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The BR id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    public void initView() {
    }

    public void initViewObservable() {
    }
}
