/*
 * Lets the user change a vehicle's plate number. onClick validates the typed text through the view
 * model and, after a confirmation dialog, saveCarNO submits it together with the identifiers taken
 * from the launching intent. The result arrives through a LiveData observer. On success it closes
 * the screen, optionally handing the new plate back to the caller; otherwise it shows an error
 * dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityLicenseplateSetBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.LicenseplateModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

public class SetLicenseplateActivity extends MvBaseActivity<LicenseplateModel, ActivityLicenseplateSetBinding> implements View.OnClickListener {
    public MvDialogHelp dialogHelp=new MvDialogHelp();

    String Vin;
    String ownersId;
    String guid;
    String LicenseplateType;
    @Override
    protected void afterCreate() {
        // The binding forwards clicks to this activity, so the back image and the save button both
        // land in onClick.
        viewDataBind.setOnClickListener(this);
        try {
            Intent it = getIntent();
            Vin = it.getStringExtra("vin");
            ownersId = it.getStringExtra("ownersId");
            guid = it.getStringExtra("guid");
            LicenseplateType = it.getStringExtra("LicenseplateType");
        } catch (Exception e) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_licenseplate_set;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_mv_licenseplate_back) {
            finish();
        } else if (id == R.id.btn_licenseplate_save) {
            final String platenumber=viewDataBind.editInspecttime.getText().toString();
            // Empty input counts as no change: the screen closes without validating or saving
            // anything.
            if ("".equals(platenumber)) {
                finish();
                return;
            } else if (viewModel.isCarNumber(platenumber)) {
                DialogHint.showDialogMVTitleBtns(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        saveCarNO(platenumber);
                    }
                }, "您是否更改车牌号为：" + viewDataBind.editInspecttime.getText());
            } else {
                // Text rejected by isCarNumber gets a dialog whose OK does nothing, which leaves
                // the user on this screen to correct the plate.
                DialogHint.showDialogMVNoTitle(SetLicenseplateActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                    }
                }, "ECPERROR");
            }
        }
    }

    /**
     * 保存车牌号
     */
    public void saveCarNO(String carNo) {
        dialogHelp.showLoadDialog(this);
        // Only the plate is supplied as new data; the two empty strings fill the parameter slots
        // before it. The load dialog stays up until the observer's first step dismisses it.
        viewModel.saveCarData(Vin, ownersId, guid,"","",carNo).observe(
                SetLicenseplateActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String result) {
                        dialogHelp.dismissLoadDialog();
                        if ("0H1000".equals(result)) {
                            // Type "1" simply closes the screen. Any other type returns the plate
                            // under the extra "licensePlate" with result code 1, reusing the
                            // launching intent as the result data.
                            if(LicenseplateType.equals("1")){
                                finish();
                            }else{
                                Intent it=getIntent();
                                it.putExtra("licensePlate", carNo);
                                setResult(1,it);
                                finish();
                            }
                        }else if(!result.equals("")){
                                DialogHint.showDialogMVError(SetLicenseplateActivity.this,
                                        null, result);
                        }else{
                                DialogHint.showDialogMVError(SetLicenseplateActivity.this,
                                        null, "E99999");
                        }
                    }
                });
    }
}
