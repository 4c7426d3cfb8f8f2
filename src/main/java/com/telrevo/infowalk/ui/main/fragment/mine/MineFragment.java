/*
 * Hosts the profile tab. It installs the included toolbar as the action bar, shows a loading state
 * and asks the view model for the user. It swaps to content when the view model's user event
 * fires, binding the user only if one came back. The user is fetched again on every start.
 */
package com.telrevo.infowalk.ui.main.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.telrevo.infowalk.R;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.databinding.FragmentMineBinding;
import com.jalmeTec.code.mvvmTrain.base.BaseActivity;
import com.jalmeTec.code.mvvmTrain.base.BaseFragment;

import java.util.Objects;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineFragmentViewModel> {
    @Override
    public void initView() {
        super.initView();
        ((AppCompatActivity) Objects.requireNonNull(getActivity())).setSupportActionBar(binding.mineInclude.toolbar);
        //当前这个Activity页面使用自定义的Toolbar
        viewModel.initToolbar();
        binding.commonLayout.showLoading();
        viewModel.getUser();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the user each time the tab starts again, e.g. after coming back from another
        // screen.
        viewModel.getUser();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model keeps this activity and hands it to its network calls, so requests made
        // before this line get no activity.
        viewModel.setContext((BaseActivity) getActivity());
        viewModel.setDataUC.observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null)
                    binding.setData(userBean);
                // Content is shown even for a null user, because the view model sends null on
                // errors; without this the loading view would stay up.
                binding.commonLayout.showContent();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
