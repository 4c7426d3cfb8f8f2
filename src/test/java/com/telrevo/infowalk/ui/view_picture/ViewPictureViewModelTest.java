/*
 * Checks that handing the picture view model a second PictureParam refreshes the cell it already
 * shows instead of rebuilding the list. After the second setImages, the same cell object gets one
 * change notice at position 0. Its missing-file mark, set to VISIBLE by hand, must also be back at
 * GONE. pictures() builds the one-picture param that both calls use.
 */
package com.telrevo.infowalk.ui.view_picture;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.ObservableList;

import com.jalmeTec.code.mvvmTrain.base.MultiItemViewModel;
import com.telrevo.infowalk.event.param.PictureParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The older picture grid, refreshed in place with the pictures a screen hands back. */
@RunWith(RobolectricTestRunner.class)
public class ViewPictureViewModelTest {

    /**
     * The three lists line up one entry each: the path, an empty remark and an empty time.
     */
    private static PictureParam pictures(String path) {
        PictureParam param = new PictureParam();
        param.setImageList(new ArrayList<>(List.of(path)));
        param.setRemarkList(new ArrayList<>(List.of("")));
        param.setTimeList(new ArrayList<>(List.of("")));
        return param;
    }

    @Test
    public void aShownCellGivenAnotherPictureIsBoundAgain() {
        ViewPictureViewModel viewModel = new ViewPictureViewModel(RuntimeEnvironment.getApplication());
        viewModel.setReadable(false);
        viewModel.setImages(pictures("/storage/emulated/0/gone.jpg"));
        // Holding this reference lets the last assertion prove that the very same cell object was
        // reused and reset.
        ViewPictureItemViewModel cell = (ViewPictureItemViewModel) viewModel.items.get(0);
        cell.isLack.set(View.VISIBLE); // as its image command marks a missing file
        List<Integer> rebound = new ArrayList<>();
        // Only onItemRangeChanged records anything. An insert, a removal or a whole-list change
        // would leave rebound empty and fail the first assertion.
        viewModel.items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<MultiItemViewModel>>() {
            public void onChanged(ObservableList<MultiItemViewModel> sender) { }
            public void onItemRangeChanged(ObservableList<MultiItemViewModel> sender, int start, int count) { rebound.add(start); }
            public void onItemRangeInserted(ObservableList<MultiItemViewModel> sender, int start, int count) { }
            public void onItemRangeMoved(ObservableList<MultiItemViewModel> sender, int from, int to, int count) { }
            public void onItemRangeRemoved(ObservableList<MultiItemViewModel> sender, int start, int count) { }
        });
        viewModel.setImages(pictures("/storage/emulated/0/new.jpg"));
        // Exactly one range change starting at 0, so the one cell was rebound in place.
        assertEquals(List.of(0), rebound);
        assertEquals(View.GONE, cell.isLack.get());
    }
}
