/*
 * Shows the learning center page and turns its card clicks into screen launches. initView hands
 * the host activity to the view model and starts the login and category requests.
 * initViewObservable subscribes to five click events, and each one reads the category list that
 * the view model filled. Four cards open LessonCategoryActivity with the category at positions 0
 * to 3. The data card opens DataCenterActivity with the first category. When the needed position
 * is not loaded yet, the fragment shows a toast and requests the list again.
 */
package com.sytania.ygf.train.ui.main.fragment;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytania.ygf.train.BR;
import com.sytania.ygf.train.R;
import com.sytania.ygf.train.databinding.TrainFragmentMainBinding;
import com.sytania.ygf.train.ui.dataCnter.DataCenterActivity;
import com.sytania.ygf.train.ui.lessonCategory.LessonCategoryActivity;
import com.sytania.ygf.train.util.ToastUtil4RedMI;
import com.jalmeTec.code.mvvmTrain.base.BaseFragment;

import java.util.Objects;

public class TrainMainFragment extends BaseFragment<TrainFragmentMainBinding, TrainMainFragmentViewModel> {
    /**
     * Static gate shared with TrainMainFragmentViewModel. While it is false, both network calls
     * there reschedule themselves every second instead of sending a request.
     */
    public static boolean isRenew = false;

    @Override
    public void initView() {
        super.initView();
        // The context must be set before the two calls below, because both pass it to the API and
        // to its callback. requireNonNull throws if the fragment is not attached to an activity.
        viewModel.setContext((AppCompatActivity) Objects.requireNonNull(getActivity()));
        viewModel.getLoginSuccess();
        viewModel.getCategoryList();


    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.train_fragment_main;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.lessonsOnlineEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Bundle bundle = new Bundle();
                // Each handler checks the list size against its own index: this one needs at least
                // one category, the next needs more than one, and so on up to four.
                if (viewModel.categorys.size() > 0) {
                    // The bundle carries the chosen category's name and id under the keys
                    // "typeName" and "caId".
                    bundle.putString("typeName", viewModel.categorys.get(0).getName());
                    bundle.putInt("caId", viewModel.categorys.get(0).getId());
                    startActivity(LessonCategoryActivity.class, bundle);
                } else {
                    ToastUtil4RedMI.showShort("获取分类失败");
                    // This retry still passes through the isRenew gate, so it may wait in
                    // one-second steps before any request is sent.
                    viewModel.getCategoryList();
                }

            }
        });
        viewModel.operationsSpecialistEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // For example, with two categories loaded this card opens index 1. The social card
                // below finds that size 2 is not greater than 2, so it shows the toast instead.
                if (viewModel.categorys.size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeName", viewModel.categorys.get(1).getName());
                    bundle.putInt("caId", viewModel.categorys.get(1).getId());
                    startActivity(LessonCategoryActivity.class, bundle);
                } else {
                    ToastUtil4RedMI.showShort("获取分类失败");
                    viewModel.getCategoryList();
                }

            }
        });
        viewModel.socialInquireEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (viewModel.categorys.size() > 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeName", viewModel.categorys.get(2).getName());
                    bundle.putInt("caId", viewModel.categorys.get(2).getId());
                    startActivity(LessonCategoryActivity.class, bundle);
                } else {
                    ToastUtil4RedMI.showShort("获取分类失败");
                    viewModel.getCategoryList();
                }

            }
        });
        viewModel.knowledgeCommunityEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                if (viewModel.categorys.size() > 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("typeName", viewModel.categorys.get(3).getName());
                    bundle.putInt("caId", viewModel.categorys.get(3).getId());
                    startActivity(LessonCategoryActivity.class, bundle);
                } else {
                    ToastUtil4RedMI.showShort("获取分类失败");
                    viewModel.getCategoryList();
                }

            }
        });
        // Uses the same first-category data as the online lessons card, but sends it to
        // DataCenterActivity.
        viewModel.dataReportingEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Bundle bundle = new Bundle();
                if (viewModel.categorys.size() > 0) {
                    bundle.putString("typeName", viewModel.categorys.get(0).getName());
                    bundle.putInt("caId", viewModel.categorys.get(0).getId());
                    startActivity(DataCenterActivity.class, bundle);
                } else {
                    ToastUtil4RedMI.showShort("获取分类失败");
                    viewModel.getCategoryList();
                }

            }
        });
    }
}
