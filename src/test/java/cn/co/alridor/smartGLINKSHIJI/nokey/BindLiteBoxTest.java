package cn.co.alridor.smartGLINKSHIJI.nokey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base3014.viewholder.BaseViewHolder;
import com.quariria.nokey.R;
import com.quariria.nokey.ui.MainPageActivity;
import com.quariria.nokey.ui.adapter.CarBrandListAdapter;
import com.quariria.nokey.ui.lite.LiteKeyLearnActivity;
import com.quariria.nokey.ui.lite.LiteKeyLearnFailActivity;
import com.quariria.nokey.ui.lite.SelectLiteActiveKeyActivity;
import com.quariria.nokey.ui.lite.SelectLiteBrandActivity;
import com.quariria.nokey.ui.lite.SelectLiteModeActivity;
import com.quariria.nokey.ui.lite.SelectModeListAdapter2;
import com.quariria.nokey.ui.v3.AddNewVehicleActivity;

import org.junit.Test;

/**
 * Binding the unbound Lite box SN0000000004: scanned on the add-vehicle page, "original key needed", its brand
 * and model year from the cloud (vehicle/a/v3/models), then bound (vehicle/a/v3/bind) and back to the key home; then
 * learning the original key, reported as failed (pke-burning/a/v1/pke-burning/update).
 */
public class BindLiteBoxTest extends NokeyTestBase {

    @Test
    public void theLiteBoxIsBoundWithTheChosenModelYear() throws Exception {
        login("cred-test-0001");
        enterCarKey("LNKTEST0000000003");
        nextScreen(5000);
        AddNewVehicleActivity page = open(AddNewVehicleActivity.class, new Intent(app(), AddNewVehicleActivity.class));
        settle(1000);
        AddVehicleTest.scan(page, "SN0000000004");
        Intent next = nextScreen(3000);
        assertEquals(SelectLiteActiveKeyActivity.class.getName(), target(next));
        SelectLiteActiveKeyActivity keyPage = open(SelectLiteActiveKeyActivity.class, next);
        keyPage.needOriginalKey(keyPage.getMBinding().getRoot());
        next = nextScreen(3000);
        assertEquals(SelectLiteBrandActivity.class.getName(), target(next));
        SelectLiteBrandActivity brandPage = open(SelectLiteBrandActivity.class, next);
        settle(2000);
        RecyclerView brands = brandPage.getMBinding().rcview;
        CarBrandListAdapter brandAdapter = (CarBrandListAdapter) brands.getAdapter();
        assertEquals(1, brandAdapter.getData().size());
        assertEquals("Test Motors", brandAdapter.getItem(0).getVehicleBrandName());
        brandAdapter.getOnItemClickListener().onItemClick(brandAdapter, brands, 0);
        next = nextScreen(3000);
        assertEquals(SelectLiteModeActivity.class.getName(), target(next));
        SelectLiteModeActivity modePage = open(SelectLiteModeActivity.class, next);
        settle(500);
        RecyclerView models = modePage.getMBinding().elvListView;
        SelectModeListAdapter2 modeAdapter = (SelectModeListAdapter2) models.getAdapter();
        // row 0: the manufacturer, row 1: its model with the year tags
        BaseViewHolder row = modeAdapter.onCreateViewHolder(models, modeAdapter.getItemViewType(1));
        modeAdapter.onBindViewHolder(row, 1);
        row.itemView.findViewById(R.id.tv_tag_value).performClick();
        modePage.getMBinding().topTitleView.getNextTitle().performClick();
        next = nextScreen(8000);
        assertEquals(MainPageActivity.class.getName(), target(next));
        assertEquals("SN0000000004", enterCarKey("LNKTEST0000000004").sn);
        // learning the original key (the page the Lite settings' "learn key" opens; its lock and unlock tries need
        // the BLE connection, which never comes): the user reports the learning failed
        nextScreen(3000);
        LiteKeyLearnActivity.LearnCompanion.launch(modePage, "SN0000000004");
        LiteKeyLearnActivity learn = open(LiteKeyLearnActivity.class, nextScreen(3000));
        learn.learnFail(learn.getMBinding().getRoot());
        assertEquals(LiteKeyLearnFailActivity.class.getName(), target(nextScreen(3000)));
    }
}
