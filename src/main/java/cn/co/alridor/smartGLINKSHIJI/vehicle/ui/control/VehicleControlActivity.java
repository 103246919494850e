/*
 * Shows remote vehicle-control operations in two four-column grids: a user-ordered common list and
 * a list of the remaining operations. The user can move items between the lists, reorder the
 * common list by dragging in edit mode, and save the order. initData either loads fixed defaults
 * or rebuilds the lists from locally cached capability flags and a saved id string, then asks the
 * view model for server settings. setControlList filters both lists by those flags and by the
 * EV/PHEV intent extras. Saving joins the common ids into saveControlNo, and the save observer
 * persists that string only after a success code.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityVehicleControlBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ControlCarRmtCtrlItems;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleControlBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.ACSettingActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.airconditioner.reservation.ACReservationActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter.CommonOperationAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter.GridSpaceItemDecoration;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.control.adapter.WholeOperationAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.seek.VehicleSeekActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ControlList;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.view.OnRecyclerItemClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 车辆控制
 */
public class VehicleControlActivity extends BaseActivity<ActivityVehicleControlBinding,VehicleControlViewModel> implements View.OnClickListener{

    /**
     * Built in addItemTouchHelper and used by the long-press listener there to start a drag by
     * hand, because the callback turns automatic long-press dragging off.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Set by the edit button and cleared by saveControl; long-press dragging of common items only
     * starts while it is true.
     */
    private boolean isEditStats = false;

    /**
     * Operations not in the common list; the field is reassigned in several places, so each change
     * is followed by setList on wholeOperationAdapter to keep the adapter in step.
     */
    private List<VehicleControlBean> wholeList;

    /**
     * Operations the user pinned as common, in display order; drag moves reorder this list
     * directly, and saveControl serialises it by id.
     */
    private List<VehicleControlBean> commonList;

    private WholeOperationAdapter wholeOperationAdapter;

    private CommonOperationAdapter commonOperationAdapter;

    /**
     * Capability flags for the vehicle, taken from the local cache or the server response; while
     * it is null, setControlList shows the lists without any filtering.
     */
    private ControlCarRmtCtrlItems controlCarRmtCtrlItems;


    private DataBaseHelper dataBaseHelper;
    private String userGuid;
    private String vin;

    /**
     * When true, setControlList ignores the cached lists and uses defaultData instead; it is set
     * when neither cache nor server gives usable flags.
     */
    private boolean isFirst = false; //true表示第一次缓存为空
    /**
     * Recomputed from the AirConditioningSettings flag in setControlList and checked in
     * gotoActivity before ids 4 and 5 open the AC settings screen.
     */
    private boolean isAirEnable = true;
    private ControlList controlInstance;

    private List<VehicleControlBean> controlList;

    /**
     * Comma-joined ids built by saveControl; the save observer reads it after a success code, so
     * it must have been set by a save request first.
     */
    private StringBuilder saveControlNo;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_control;
    }

    @Override
    protected void initView() {
        // Screen width and dp conversion come from PtrLocalDisplay, so it is initialised here
        // before either value is read.
        PtrLocalDisplay.init(this);
        int screenWidth =  PtrLocalDisplay.SCREEN_WIDTH_PIXELS;
        int dp=PtrLocalDisplay.dp2px(90);
        //设置RecyclerView的布局管理器
        mDataBinding.rvCommonOperation.setLayoutManager(new GridLayoutManager(this,4));
        // Splits the width left over after four 90dp cells into ten gaps; for example, a 1440px
        // screen at density 3 gives 90dp = 270px, so (1440 - 1080) / 10 = 36px.
        int divWidth=(screenWidth-dp*4)/10;
        //添加分隔线
        mDataBinding.rvCommonOperation.addItemDecoration(new GridSpaceItemDecoration(this,divWidth));
        //设置RecyclerView的布局管理器
        mDataBinding.rvWholeOperation.setLayoutManager(new GridLayoutManager(this,4));
        //添加分隔线
        mDataBinding.rvWholeOperation.addItemDecoration(new GridSpaceItemDecoration(this,divWidth));
        //设置适配器

        commonOperationAdapter = new CommonOperationAdapter(this,commonList, commonOperationListener);

        // The adapters are created here with the list fields as they are now; the lists they later
        // display are supplied through setList calls in initData and setControlList.
        mDataBinding.rvCommonOperation.setAdapter(commonOperationAdapter);

        wholeOperationAdapter = new WholeOperationAdapter(this,wholeList, wholeOperationListener);

        mDataBinding.rvWholeOperation.setAdapter(wholeOperationAdapter);

        //拖拽监听
        addItemTouchHelper();

    }

    @Override
    protected void initData() {
        // Loads user and vehicle identity, restores or defaults the two lists, then registers
        // observers for the server settings load and the save result.
        mDataBinding.titleBar.tvTitle.setText(getResources().getText(R.string.title_control_setting));
        //获取用户信息
        userGuid = AppMain.getGBookUser().getUserGuid();
        // The user GUID and VIN key every cache read and write below, so cached settings are kept
        // per user and vehicle.
        vin =  AppMain.getGBookUser().getVIN();

        //初始化单例
        dataBaseHelper = DataBaseHelper.getInstance(this);
        //获取控制项目集合
        controlInstance = ControlList.getInstance();
        controlList = controlInstance.getControlList();
        commonList = new ArrayList<>();
        // A true flag from the vehicle shared preferences selects the fixed default layout and
        // skips the server request in this branch.
        boolean controlIsFirst = VehicleSpHelp.getVehicleSp(VehicleControlActivity.this,"controlIsFirst");


        // Fixed defaults: ids 1 to 4 are common and 5 to 9 are listed below, with AC enabled and
        // no capability filtering.
        if(controlIsFirst){//界面第一步操作，完全使用默认数据
            commonList.add(new VehicleControlBean("1","关窗"));
            commonList.add(new VehicleControlBean("2","解锁"));
            commonList.add(new VehicleControlBean("3","锁车"));
            commonList.add(new VehicleControlBean("4","开空调"));
            wholeList = new ArrayList<>();
            wholeList.add(new VehicleControlBean("5","关空调"));
            wholeList.add(new VehicleControlBean("6","寻车"));
            wholeList.add(new VehicleControlBean("7","关闭警告灯"));
            wholeList.add(new VehicleControlBean("8","立即充电"));
            wholeList.add(new VehicleControlBean("9","空调预约"));

            mDataBinding.tvCommonReminder.setVisibility(View.VISIBLE);
            mDataBinding.linNoControl.setVisibility(View.INVISIBLE);
            commonOperationAdapter.setAirEnable(true);
            wholeOperationAdapter.setAirEnable(true);
            commonOperationAdapter.setList(commonList);
            wholeOperationAdapter.setList(wholeList);

        } else {//非第一次操作，优先展示本地数据库数据（功能权限判断、顺序、显示隐藏），后台接口数据仅用于权限判断（功能权限判断、顺序）
            // Cached capability flags are restored first; the cached common id string is only
            // applied when the flags are also cached, otherwise isFirst makes setControlList fall
            // back to defaultData.
            if(dataBaseHelper.haveData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO)){
                String controlCarRmtCtrlItemStr = dataBaseHelper.getData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO);
                controlCarRmtCtrlItems = JSONObject.parseObject(controlCarRmtCtrlItemStr, ControlCarRmtCtrlItems.class);
                if(dataBaseHelper.haveData(userGuid,vin, DataBaseHelper.CONTROLNO)){
                    String controlNoStr = dataBaseHelper.getData(userGuid,vin, DataBaseHelper.CONTROLNO);
                    controlInstance.setCommonStr(controlNoStr);
                    commonList=controlInstance.getCommonList();
                }

            }else{
                isFirst=true;
            }

            // The list is drawn from cache immediately and redrawn when the server response
            // arrives in the observer below.
            setControlList();
            mViewModel.requestControlCarSet();
        }

        // Handles the server settings: only result codes longer than three characters that start
        // with "0" are processed, and the last three characters choose how the capability flags
        // are treated.
        mViewModel.getControlCarSetData().observe(this, controlCarSetResponse -> {
            if (controlCarSetResponse==null){
                return;
            }
            if (controlCarSetResponse.getResult() == null){
                return;
            }
            String resultCode = controlCarSetResponse.getResult().getCode();
            if(resultCode.length()>3&&resultCode.startsWith("0")){

                String controlNoStr = controlCarSetResponse.getControlNo();
                // A non-null server id string replaces the common list and overwrites the cached
                // CONTROLNO, so the server order wins over the local one.
                if(controlNoStr!=null){
                    commonList=new ArrayList<>();
                    controlInstance.setCommonStr(controlNoStr);
                    commonList=controlInstance.getCommonList();
                    dataBaseHelper.addData(userGuid,vin,DataBaseHelper.CONTROLNO,controlNoStr);
                }

                // For codes ending in "000", server flags are adopted and cached only when no
                // flags are cached yet; if a cache exists, the response flags are not used and
                // controlCarRmtCtrlItems keeps the cached value.
                if(resultCode.endsWith("000")){
                    if(controlCarSetResponse.getControlCarRmtCtrlItems()!=null){
                        if(!dataBaseHelper.haveData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO)){
                            //当缓存为空时，如果返回结果也为空，认为是第一次操作，使用默认值
                            controlCarRmtCtrlItems = controlCarSetResponse.getControlCarRmtCtrlItems();

                            // All nine flags equal to "" counts as a first use; a null flag fails
                            // the "".equals test, so any null field leads to the else branch and
                            // the flags are cached.
                            if("".equals(controlCarRmtCtrlItems.getHazard())&&"".equals(controlCarRmtCtrlItems.getAirConditioningSettings())&&"".equals(controlCarRmtCtrlItems.getHeadLight())&&"".equals(controlCarRmtCtrlItems.getHorn())&&"".equals(controlCarRmtCtrlItems.getBuzzer())
                                    &&"".equals(controlCarRmtCtrlItems.getDoorLock())&&"".equals(controlCarRmtCtrlItems.getWindow())&&"".equals(controlCarRmtCtrlItems.getCarfinder())&&"".equals(controlCarRmtCtrlItems.getRemotestart())){//各项均为空
                                isFirst=true;
                            }else{
                                isFirst=false;
                                String controlCarRmtCtrlInfo = JSON.toJSONString(controlCarRmtCtrlItems);
                                dataBaseHelper.addData(userGuid,vin,DataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO,controlCarRmtCtrlInfo);
                            }

                        }

                    }else{
                        //若为空，根据本地缓存判断
                        if(dataBaseHelper.haveData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO)){
                            isFirst=false;
                        }else{
                            isFirst=true;
                        }
                    }
                    setControlList();
                }else if(resultCode.endsWith("101")){
                    if(controlCarSetResponse.getControlCarRmtCtrlItems()!=null){
                        controlCarRmtCtrlItems = controlCarSetResponse.getControlCarRmtCtrlItems();
                        if("".equals(controlCarRmtCtrlItems.getHazard())&&"".equals(controlCarRmtCtrlItems.getAirConditioningSettings())&&"".equals(controlCarRmtCtrlItems.getHeadLight())&&"".equals(controlCarRmtCtrlItems.getHorn())&&"".equals(controlCarRmtCtrlItems.getBuzzer())
                                &&"".equals(controlCarRmtCtrlItems.getDoorLock())&&"".equals(controlCarRmtCtrlItems.getWindow())&&"".equals(controlCarRmtCtrlItems.getCarfinder())&&"".equals(controlCarRmtCtrlItems.getRemotestart())){//各项均为空
                            isFirst=true;
                        }else{
                            isFirst=false;
                        }
                    }else{
                        //若为空，根据本地缓存判断
                        if(dataBaseHelper.haveData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO)){
                            isFirst=false;
                        }else{
                            isFirst=true;
                        }
                    }
                    setControlList();
                }else{
                    //其他返回码时，不改动判断结果，直接刷新列表
                    setControlList();
                }
            }


        });

        // Handles the save result; dismissLoading runs first so the spinner from saveControl
        // closes on every path, including error dialogs.
        mViewModel.getSaveControlCarSetResult().observe(this, result -> {
            dismissLoading();
            if (result == null) {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                return;
            }
            if (result.getResult() == null) {
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                return;
            }

            String resultCode = result.getResult().getCode();
            // Only the last three characters decide success; for example, "0A000" gives subCode
            // "000" and saves, while a code of three or fewer characters shows the generic E99999
            // message.
            if(resultCode.length()>3){
                String subCode = resultCode.substring(resultCode.length()-3,resultCode.length());
                if("000".equals(subCode)){
                    DataBaseHelper dataBaseHelper = DataBaseHelper.getInstance(this);
                    // On success the joined id string from saveControl is cached under CONTROLNO,
                    // using the user and VIN read again from AppMain, and pushed into the
                    // ControlList singleton.
                    dataBaseHelper.addData(AppMain.getGBookUser().getUserGuid(),AppMain.getGBookUser().getVIN(), DataBaseHelper.CONTROLNO,saveControlNo.toString());
                    controlInstance.setCommonStr(saveControlNo.toString());
                }else{
                    messageDialog.showDialog(MessageHelp.getMsgContent(resultCode), null);
                }
            }else{
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });
    }

    /**
     * Fallback layout used when isFirst is true: the common list is emptied and ids 1, 3, 7 and 6
     * are listed below, with 8 added for EV or PHEV vehicles, and the empty-common placeholder is
     * shown.
     */
    private void defaultData(){
        commonList.clear();
        wholeList = new ArrayList<>();
        wholeList.add(new VehicleControlBean("1","关窗"));
        wholeList.add(new VehicleControlBean("3","锁车"));
        wholeList.add(new VehicleControlBean("7","关闭警告灯"));
        wholeList.add(new VehicleControlBean("6","寻车"));
        //车为电动车、增程、插混车辆，需加“立即充电项目”
        Intent intent = getIntent();
        // Both flags default to false when the extra is missing, so charging is offered only when
        // the caller passes one of them as true.
        boolean isEvCar = intent.getBooleanExtra("isEvCar", false);
        boolean isPhevCar = intent.getBooleanExtra("isPhevCar", false);

        if (isEvCar || isPhevCar) {
            //补入充电操作
            wholeList.add(new VehicleControlBean("8","立即充电"));
        }
        mDataBinding.tvCommonReminder.setVisibility(View.INVISIBLE);
        mDataBinding.linNoControl.setVisibility(View.VISIBLE);
        commonOperationAdapter.setList(commonList);
        wholeOperationAdapter.setList(wholeList);
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this activity through ViewModelProvider.
        mViewModel = new ViewModelProvider(this).get(VehicleControlViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // The activity handles clicks for both the layout and the title bar.
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when Utils.isFastClick returns true; otherwise the tap is
        // ignored.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.rel_left:
                    finish();
                    break;
                case R.id.tv_edit_operation:
                    //编辑操作
                    isEditStats = true;
                    setEditState(true);
                    break;
                case R.id.tv_save_operation:
                    //保存
                    if(AppMain.onOff.equals("1")) {
                        // A screen-view event is sent to the tracker only when AppMain.onOff is
                        // "1"; the save runs either way.
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/kongcheshezhibaocun")).title("kongcheshezhibaocun").dimension(2, "kongcheshezhibaocun").with(getTracker());
                    }
                    saveControl();
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * 通过拿取返回的车的信息（对象）来判删除显示
     */
    private synchronized void setControlList() {
        // With isFirst set, no capability filtering is done and defaultData replaces both lists.
        if(isFirst){
            defaultData();
        }else{
            Intent intent = getIntent();
            boolean isEvCar = intent.getBooleanExtra("isEvCar", false);
            boolean isPhevCar = intent.getBooleanExtra("isPhevCar", false);
            // Both lists are taken from the ControlList singleton, which setCommonStr calls
            // elsewhere keep in step with the cached or server id string.
            commonList = controlInstance.getCommonList();
            wholeList = controlInstance.getWholeList();

            // Each flag equal to "0" queues the matching ids for removal; for example, DoorLock
            // "0" drops 2 and 3 from both lists, and id 6 is dropped only when all four of its
            // flags are "0".
            if(controlCarRmtCtrlItems != null){
                List<VehicleControlBean> removeList = new ArrayList<>();
                if("0".equals(controlCarRmtCtrlItems.getDoorLock())){
                    removeList.add(new VehicleControlBean("2","解锁"));
                    removeList.add(new VehicleControlBean("3","锁车"));
                }
                if("0".equals(controlCarRmtCtrlItems.getWindow())){
                    removeList.add(new VehicleControlBean("1","关窗"));
                }
                if("0".equals(controlCarRmtCtrlItems.getCarfinder())
                        &&"0".equals(controlCarRmtCtrlItems.getHeadLight())
                        &&"0".equals(controlCarRmtCtrlItems.getHorn())
                        &&"0".equals(controlCarRmtCtrlItems.getBuzzer())){
                    removeList.add(new VehicleControlBean("6","寻车"));
                }
                if("0".equals(controlCarRmtCtrlItems.getHazard())){
                    removeList.add(new VehicleControlBean("7","关闭警告灯"));
                }
                // AC start and stop (4, 5) need Remotestart to be exactly "1", so an empty or null
                // value also hides them.
                if(!"1".equals(controlCarRmtCtrlItems.getRemotestart())){
                    removeList.add(new VehicleControlBean("4","开空调"));
                    removeList.add(new VehicleControlBean("5","关空调"));
                }
                // The AC flag does not remove items; it only enables or disables the AC entries in
                // both adapters through setAirEnable.
                if("1".equals(controlCarRmtCtrlItems.getAirConditioningSettings())){
                    isAirEnable = true;
                }else{
                    isAirEnable = false;
                }
                commonOperationAdapter.setAirEnable(isAirEnable);
                wholeOperationAdapter.setAirEnable(isAirEnable);

                // AC reservation (9) stays only when Remotestart and AirConditioningSettings are
                // both "1" and the vehicle is EV or PHEV; immediate charging (8) stays only for EV
                // or PHEV.
                if("1".equals(controlCarRmtCtrlItems.getRemotestart())
                        &&"1".equals(controlCarRmtCtrlItems.getAirConditioningSettings())
                        &&(isEvCar||isPhevCar)){

                }else{
                    removeList.add(new VehicleControlBean("9","空调预约"));
                }

                if(isEvCar||isPhevCar){

                }else{
                    removeList.add(new VehicleControlBean("8","立即充电"));
                }

                removeNoDisplayList(commonList,removeList);
                removeNoDisplayList(wholeList,removeList);
            }

            // The reminder text and the empty placeholder are toggled by whether any common items
            // remain after filtering.
            if (commonList.size()>0){
                mDataBinding.tvCommonReminder.setVisibility(View.VISIBLE);
                mDataBinding.linNoControl.setVisibility(View.INVISIBLE);
            }else {
                mDataBinding.tvCommonReminder.setVisibility(View.GONE);
                mDataBinding.linNoControl.setVisibility(View.VISIBLE);
            }
            commonOperationAdapter.setList(commonList);
            wholeOperationAdapter.setList(wholeList);
        }

    }

    /**
     *
     * @param databaseList 目标集合
     * @param removeList 要删除的数据
     */
    private void removeNoDisplayList(List<VehicleControlBean> databaseList,List<VehicleControlBean> removeList){
        // Removal is by id, not by object, because the remove list holds new beans; matches are
        // removed from a copy while the original is scanned, and the original is then refilled in
        // its first order.
        List<VehicleControlBean> tmpList = new ArrayList<>(databaseList);
        for(int i = 0;i<databaseList.size();i++){
            for(int j = 0;j<removeList.size();j++){
                if(removeList.get(j).getId().equals(databaseList.get(i).getId())){
                    tmpList.remove(databaseList.get(i));
                }
            }
        }
        databaseList.clear();
        databaseList.addAll(tmpList);
    }

    private void checkRemoteCharging() {
        //立即充电的展示判断
        Intent intent = getIntent();
        boolean isEvCar = intent.getBooleanExtra("isEvCar", false);
        boolean isPhevCar = intent.getBooleanExtra("isPhevCar", false);
        if (isEvCar || isPhevCar) {
            addRemoteCharging();

        }
    }

    private void checkAirReservation() {
        //空调预约的展示判断
        Intent intent = getIntent();
        boolean isEvCar = intent.getBooleanExtra("isEvCar", false);
        boolean isPhevCar = intent.getBooleanExtra("isPhevCar", false);
        if (isEvCar || isPhevCar) {
            addAirReservation();
        }
    }

    private void addRemoteCharging(){
        for(VehicleControlBean item : controlList){
            if("8".equals(item.getId())){
                return;
            }
        }
        controlList.add(new VehicleControlBean("8","立即充电"));
    }

    private synchronized void addAirReservation(){
        boolean isHave=false;
        for(VehicleControlBean item : controlList){
            if("9".equals(item.getId())){
                isHave=true;
            }
        }
        if(!isHave){
            controlList.add(new VehicleControlBean("9","空调预约"));
        }
    }

    private void removeAirReservation(){
        for(VehicleControlBean item : controlList){
            if("9".equals(item.getId())){
                controlList.remove(item);
                break;
            }
        }
    }



    //设置item的拖拽监听
    //item的拖拽需要长按才能触发
    private void addItemTouchHelper() {

        mDataBinding.rvCommonOperation.addOnItemTouchListener(new OnRecyclerItemClickListener(mDataBinding.rvCommonOperation) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Dragging starts only in edit mode, followed by a 70 ms vibration as feedback.
                if (isEditStats){
                        //长按拖动 //根据条目的位置开始拖动
                        mItemTouchHelper.startDrag(vh);
                        //获取系统震动服务
                        //震动70毫秒
                        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        vib.vibrate(70);
                }


            }
        });


        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Grid layouts allow dragging in all four directions and other layouts only
                // vertically; swiping is disabled in both cases.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returns false so that drags start only from the edit-mode check in the
                // long-press listener above.
                return false;
            }


            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }


            //数据集合数据交换
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder1, @NonNull RecyclerView.ViewHolder viewHolder2) {
                //通过调用 ViewHolder 的   getAdapterPosition() 方法可以得到当前拖动 ViewHolder 的 Position
                int fromPosition = viewHolder1.getAdapterPosition();

                //通过调用 ViewHolder 的   getAdapterPosition() 方法可以得到目标位置的 ViewHolder 的 Position
                int toPosition = viewHolder2.getAdapterPosition();

                // Moves the dragged item step by step with adjacent swaps; for example, from 0 to
                // 2 turns [A,B,C] into [B,A,C], then [B,C,A], so the other items keep their order.
                if (fromPosition < toPosition) {
                    // 分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(commonList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(commonList, i, i - 1);
                    }
                }
                //用于交换两个view位置部位
                commonOperationAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            //拖拽结束后调用,单独初始化界面的item，因为重写原来那个方法，会重新绘制的时候丢失数据
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Clears the gray highlight set in onSelectedChanged and rebinds every item after
                // the drop.
                super.clearView(recyclerView, viewHolder);
                //恢复Item的背景色
                viewHolder.itemView.setBackgroundColor(0);
                //通知刷新
                commonOperationAdapter.notifyDataSetChanged();

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the picked-up item in light gray for any non-idle state, such as an
                // active drag.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //改变Item的背景色
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }


        });
        //绑定到RecyclerView
        mItemTouchHelper.attachToRecyclerView(mDataBinding.rvCommonOperation);
    }

    /**
     * 跳转到对应的操作页面
     */
    private void gotoActivity(String type){
        // Routes taps from both adapters by operation id; ids without a case do nothing here.
        if (Utils.isFastClick()){
            switch (type){
                case "4"://开空调 (设置页面)
                case "5"://关空调 (设置页面)
                    // AC start and stop open the settings screen only while the AC flag is
                    // enabled.
                    if(isAirEnable){
                        gotoAcSetting();
                    }
                    break;
                case "6": //寻车
                    gotoVehicleSeek();
                    break;
                case "9": //空调预约
                    gotoAcReservation();
                    break;
                default:
                    break;
            }
        }
    }

    private void saveControl(){
        // Joins the common ids with commas and trims the trailing comma; for example, ids 1, 3 and
        // 6 give "1,3,6", and an empty list sends "".
        saveControlNo = new StringBuilder("");
        for(VehicleControlBean item : commonList){
            saveControlNo.append(item.getId()+",");
        }
        if(!"".equals(saveControlNo.toString())){
            saveControlNo = new StringBuilder(saveControlNo.toString().substring(0, saveControlNo.toString().length() - 1));
        }

        showLoading();
        mViewModel.saveControlCarSet(saveControlNo.toString());

        // Edit mode is left as soon as the request is sent, before the save result arrives.
        isEditStats = false;
        setEditState(false);
    }

    private void setEditState(boolean state){
        // Edit mode hides the edit button and shows the save button and the drag hint; both
        // adapters switch mode together.
        mDataBinding.linEditOperation.setVisibility(state? View.GONE:View.VISIBLE);
        mDataBinding.tvSaveOperation.setVisibility(state? View.VISIBLE:View.GONE);
        mDataBinding.tvControlReminder.setVisibility(state? View.VISIBLE:View.GONE);

        commonOperationAdapter.setEditMode(state);
        wholeOperationAdapter.setEditMode(state);
    }

    private CommonOperationAdapter.OnClickListener commonOperationListener = new CommonOperationAdapter.OnClickListener() {
        @Override
        public void guideDismiss() {
            // Disables AC entries first, then reloads from cache in the same way as initData's
            // non-default branch and requests the server settings again; setControlList restores
            // the AC state when flags are present.
            commonOperationAdapter.setAirEnable(false);
            wholeOperationAdapter.setAirEnable(false);
            if(dataBaseHelper.haveData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO)){
                String controlCarRmtCtrlItemStr = dataBaseHelper.getData(userGuid,vin,dataBaseHelper.VEHICLE_CONTROL_VEHICLEINFO);
                controlCarRmtCtrlItems = JSONObject.parseObject(controlCarRmtCtrlItemStr, ControlCarRmtCtrlItems.class);
                if(dataBaseHelper.haveData(userGuid,vin, DataBaseHelper.CONTROLNO)){
                    String controlNoStr = dataBaseHelper.getData(userGuid,vin, DataBaseHelper.CONTROLNO);
                    controlInstance.setCommonStr(controlNoStr);
                    commonList=controlInstance.getCommonList();
                }
            }else{
                isFirst=true;
            }
            setControlList();
            mViewModel.requestControlCarSet();
        }

        @Override
        public void gotoConfigure(String id) {
            if(id!=null){
                gotoActivity(id);
            }
        }

        @Override
        public void cancelOperation(int position) {
            //将取消的数据添加回去
            VehicleControlBean deleteBean = commonList.get(position);
            wholeList.add(0,deleteBean);
            wholeOperationAdapter.setList(wholeList);
            //移除掉列表中的数据
            commonList.remove(position);
            commonOperationAdapter.setList(commonList);

            if(commonList.size()==0){
                mDataBinding.linNoControl.setVisibility(View.VISIBLE);
                mDataBinding.tvCommonReminder.setVisibility(View.INVISIBLE);
            }
        }

    };

    private WholeOperationAdapter.OnClickListener wholeOperationListener = new WholeOperationAdapter.OnClickListener() {
        @Override
        public void gotoConfigure(String id) {
            if(id!=null){
                gotoActivity(id);
            }
        }

        @Override
        public void addOperation(int position) {
            //将加号添加的数据移动至常用项并且将note撤掉
            VehicleControlBean addBean = wholeList.get(position);
            commonList.add(addBean);
            commonOperationAdapter.setList(commonList);
            //移除掉列表中的数据
            wholeList.remove(position);
            wholeOperationAdapter.setList(wholeList);
            if(commonList.size()>0){
                mDataBinding.tvCommonReminder.setVisibility(View.VISIBLE);
                mDataBinding.linNoControl.setVisibility(View.INVISIBLE);
            }
        }

    };

    private void gotoVehicleSeek(){
        startActivity(new Intent(VehicleControlActivity.this,VehicleSeekActivity.class));
    }
    private void gotoAcSetting(){ startActivity(new Intent(VehicleControlActivity.this, ACSettingActivity.class)); }
    private void gotoAcReservation(){
        startActivity(new Intent(VehicleControlActivity.this, ACReservationActivity.class));
    }


}
