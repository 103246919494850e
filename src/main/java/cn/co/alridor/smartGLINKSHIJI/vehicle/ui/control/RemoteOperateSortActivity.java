/*
 * Lets the user reorder the remote-control buttons of the current vehicle and saves the new order
 * locally. initView turns the comma-separated id list from the "displayControl" extra into
 * VehicleControlBean items, shows them in a four-column grid and attaches an ItemTouchHelper to
 * that grid. onClick later reads the adapter's list back, rewrites some ids and stores the order
 * under the user's guid and VIN through DataBaseHelper. The adapter, the list and the key fields
 * are all filled in initView, so saving depends on initView having run with a non-null intent.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityRemoteOperateSortBinding;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter.RemoteOperateSortAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ItemRemoteOperateSortTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class RemoteOperateSortActivity extends BaseActivity<ActivityRemoteOperateSortBinding, RemoteOperateSortModel>
        implements View.OnClickListener{

    /**
     * Created only when the launching intent is present; while it is null, the save button does
     * nothing, and does not even close the screen.
     */
    private RemoteOperateSortAdapter adapter;
    /**
     * This same list object is handed to the adapter, which keeps the reference.
     */
    private List<VehicleControlBean> commonList;
    /**
     * Both stay null when AppMain has no GBookUser, and are then passed as null in the storage
     * key.
     */
    private String userGuid;
    private String vin;
    private DataBaseHelper dataBaseHelper;


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sort_save) {
            if (adapter != null) {
                List<VehicleControlBean> items = adapter.getItems();

                // An empty list writes nothing, so the previously stored order stays, but the
                // screen still closes.
                if (items != null && !items.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {

                        // Ids "101" and "102" are saved as "3" and "2"; every other id is saved
                        // as-is. Example: an order of 102, 1, 108 is saved as "2,1,108".
                        if (items.get(i).getId().equals("101")) {
                            sb.append("3").append(",");
                        } else if (items.get(i).getId().equals("102")) {
                            sb.append("2").append(",");
                        } else {
                            sb.append(items.get(i).getId()).append(",");
                        }
                    }

                    // Each id is followed by a comma, so the last one is cut off; the string
                    // cannot be empty here because the list had at least one item.
                    String finalStr = sb.toString();
                    if (finalStr.endsWith(",")) {
                        finalStr = finalStr.substring(0, finalStr.length() - 1);
                    }
                    // Saved under the CONTROLNO key for this user and vehicle.
                    dataBaseHelper.addData(userGuid, vin, DataBaseHelper.CONTROLNO, finalStr);
                }

                finish();
            }
        } else if (v.getId() == R.id.cl_remote_operate_sort) {
            // Closes without saving, dropping any reordering.
            finish();
        }
    }

    @Override
    protected void initView() {

        GBookUser gBookUser = AppMain.getGBookUser();
        if (gBookUser != null) {
            userGuid = gBookUser.getUserGuid();
            vin = gBookUser.getVIN();
        }

        dataBaseHelper = DataBaseHelper.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {

            // A null or empty extra leaves an empty list, so the grid shows nothing.
            String displayControlStr = intent.getStringExtra("displayControl");
            initControlList(displayControlStr);

            adapter = new RemoteOperateSortAdapter(commonList);
            mDataBinding.rvRemoteOperateSort.setLayoutManager(new GridLayoutManager(this, 4));
            mDataBinding.rvRemoteOperateSort.setAdapter(adapter);

            // 设置拖拽及滑动事件
            ItemTouchHelper.Callback callback = new ItemRemoteOperateSortTouchHelperCallback(adapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(mDataBinding.rvRemoteOperateSort);
        }
    }

    /**
     * Builds commonList from a comma-separated id string, keeping the given order. Unknown ids are
     * dropped, and a repeated id gives repeated items. After the loop, the status of the 108 item
     * changes from "openRearTailgate" to "openRearDoor" when 106 or 107 appears anywhere in the
     * string, so the result does not depend on order. Example: "108,106" gives "openRearDoor",
     * while "108,104" keeps "openRearTailgate".
     */
    private void initControlList(String displayControlStr) {
        // Always a fresh non-null list, even for empty input, because the adapter calls size() on
        // it.
        commonList = new ArrayList<>();
        if (displayControlStr == null || displayControlStr.isEmpty()) {
            return;
        }
        String[] items = displayControlStr.split(",");
        boolean rightDoorExist = false, leftDoorExist = false, backDoorExist = false;
        for (String s : items) {
            switch (s) {
                case "1":
                    VehicleControlBean closeWindows = new VehicleControlBean("1", "关窗");
                    commonList.add(closeWindows);
                    break;
                case "2":
                    VehicleControlBean unlock2 = new VehicleControlBean("2", "解锁");
                    commonList.add(unlock2);
                    break;
                case "3":
                    VehicleControlBean lock = new VehicleControlBean("3", "锁车");
                    commonList.add(lock);
                    break;
                case "6":
                    VehicleControlBean seekCar = new VehicleControlBean("6", "寻车");
                    commonList.add(seekCar);
                    break;
                case "9":
                    VehicleControlBean turnOff = new VehicleControlBean("9", "警告灯寻车");
                    commonList.add(turnOff);

                    break;
                case "101":
                    VehicleControlBean lock2 = new VehicleControlBean("101", "闭锁");
                    commonList.add(lock2);
                    break;
                case "102":
                    VehicleControlBean unlock = new VehicleControlBean("102", "解锁");
                    commonList.add(unlock);
                    break;
                case "104":
                    VehicleControlBean openBackDoor = new VehicleControlBean("104", "后备箱");
                    commonList.add(openBackDoor);

                    break;
                case "106":
                    VehicleControlBean openRightDoor = new VehicleControlBean("106", "右侧滑门");
                    commonList.add(openRightDoor);
                    rightDoorExist = true;
                    break;
                case "107":
                    VehicleControlBean openLeftDoor = new VehicleControlBean("107", "左侧滑门");
                    commonList.add(openLeftDoor);
                    leftDoorExist = true;
                    break;
                case "108":
                    VehicleControlBean eTailgate = new VehicleControlBean("108", "电动尾门");
                    // Default status, which may be replaced after the loop.
                    eTailgate.setStatus("openRearTailgate");
                    commonList.add(eTailgate);

                    backDoorExist = true;
                    break;

                default:
                    break;
            }
        }

        if (backDoorExist && (leftDoorExist || rightDoorExist)) {
            for (VehicleControlBean vehicleControlBean : commonList) {
                if ("108".equals(vehicleControlBean.getId())) {
                    vehicleControlBean.setStatus("openRearDoor");
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(RemoteOperateSortModel.class);
    }

    @Override
    protected void bindViewModel() {
        // Gives the binding this activity as its click listener; onClick is not registered on any
        // view elsewhere in this class.
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_remote_operate_sort;
    }
}
