/*
 * Lets the user choose a check type and enter a plate number, then opens InspectionActivity with
 * the chosen type's id and the plate. The plate is typed through PlateCodeView and its popup
 * keyboard. Every change is sent to the presenter's searchPlates, whose results fill the
 * suggestion list in rvPlate, and tapping a suggestion copies it into the input. The scan button
 * asks for camera and phone-state permission, then takes the plate from the result of
 * RPlateActivity. Check types come from the presenter through showCheckTypes, which builds one
 * radio button per type.
 */
package com.hg.granary.module.inspection;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CheckType;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.module.identify.RPlateActivity;
import com.hg.granary.utils.DialogUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.SimpleTitleBar;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.BarUtils;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.SizeUtils;
import com.zt.baseapp.utils.ToastUtil;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InspectionStartActivity extends BaseActivity<InspectionStartPresenter> {

    /**
     * The height of this row sets where the scan button sits, in the global layout listener below.
     */
    @BindView(R.id.llPlate)
    LinearLayout llPlate;
    @BindView(R.id.plateCodeView)
    PlateCodeView plateCodeView;
    @BindView(R.id.rvPlate)
    RecyclerView rvPlate;
    @BindView(R.id.rbGroup)
    RadioGroup rbGroup;
    @BindView(R.id.scan)
    View scan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inpection_start;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitleBarClass(SimpleTitleBar.class)
                .setBackgroundColor(R.color.color_0A82EA)
                .setTitle("检查报告");
        BarUtils.setStatusBarColor(this, R.color.color_0A82EA);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The override only calls super, so this measures exactly like a plain
        // LinearLayoutManager.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {

            @Override
            public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
            }
        };
        rvPlate.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListeners() {
        // Makes the area and number parts of the input open the plate keyboard when tapped.
        plateCodeView.bindClickListeners();
        // The adapter is given the presenter's plates list. The presenter changes that list, and
        // refreshPlates then calls notifyDataSetChanged.
        rvPlate.setAdapter(new CommonAdapter<String>(InspectionStartActivity.this, R.layout.item_plate_search,
                getPresenter().getPlates()) {

            @Override
            protected void convert(ViewHolder holder, String plate, int position) {
                // This local PlateCodeView lives inside the item layout and only shows the
                // suggestion. The field of the same name is the input.
                PlateCodeView plateCodeView = (PlateCodeView) holder.getView(R.id.plateCodeView);
                plateCodeView.setPlateCode(plate);
                // A tap closes the keyboard and copies a non-empty suggestion into the input. It
                // then empties the list so that all suggestions disappear.
                holder.getItemView().setOnClickListener(v -> {
                    PlateKeyboard.dismiss();
                    if (!TextUtils.isEmpty(plate)) {
                        InspectionStartActivity.this.plateCodeView.setPlateCode(plate);
                    }
                    getPresenter().getPlates().clear();
                    this.notifyDataSetChanged();
                });
            }
        });
        rvPlate.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Keeps the scan button overlapping the plate row's bottom edge by 22dp. For example, a
            // 300px row at 3x density gives a top margin of 234px. Only a changed margin is set, as
            // setting it lays out again and calls this once more.
            int top = llPlate.getHeight() - AutoSizeUtils.dp2px(this, 22);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scan.getLayoutParams();
            if (layoutParams.topMargin == top) return;
            layoutParams.topMargin = top;
            scan.setLayoutParams(layoutParams);
        });
    }

    @Override
    protected void initData() {
        plateCodeView.setOnPlateChangeListener(new PlateCodeView.OnPlateChangeListener() {

            @Override
            public void onPlateChanged(String plateCode) {
                // 搜索
                getPresenter().searchPlates(plateCode);
            }

            // Confirming on the keyboard hides the suggestions by emptying the list they come
            // from.
            @Override
            public void onPlateConfirmed() {
                getPresenter().getPlates().clear();
                Objects.requireNonNull(rvPlate.getAdapter()).notifyDataSetChanged();
            }
        });
        // throttleFirst drops taps that come within 500 ms of the last accepted one, so a double
        // tap opens InspectionActivity only once.
        RxView.clicks(findViewById(R.id.progressBarStart))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(o -> {
                    // The checks run in order: a type is chosen, the plate has at least four
                    // characters, and the province is set. Only the first one that fails shows a
                    // toast.
                    if (rbGroup.getChildCount() == 0 || rbGroup.getCheckedRadioButtonId() == -1) {
                        ToastUtil.showShort("请选择检查类型");
                        return;
                    }
                    // The length counts the area plus the number. For example, "京A12" has 4
                    // characters and passes, while "京A1" has 3 and is rejected.
                    if (plateCodeView.getPlateCode().length() < 4) {
                        ToastUtil.showShort("请填写正确的车牌号");
                        return;
                    }
                    if (TextUtils.isEmpty(plateCodeView.getArea())) {
                        ToastUtil.showShort("请填写车牌省份");
                        return;
                    }

                    // The checked button's id is its index as set in showCheckTypes, so it selects
                    // the matching CheckType from the presenter's list.
                    LaunchUtil.launch(this, InspectionActivity.class,
                            InspectionActivity.buildArguments(getPresenter().getCheckTypes()
                                    .get(rbGroup.getCheckedRadioButtonId()).id, plateCodeView.getPlateCode()));
                });

        // RxPermissions.ensure emits a single boolean for each click, and it is true only when
        // both permissions are granted.
        RxView.clicks(scan)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure("android.permission.CAMERA",
                        "android.permission.READ_PHONE_STATE"))
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(isGranted -> {
                    if (isGranted)
                        ResultFragment.launchForResult(getSupportFragmentManager(), RPlateActivity.class)
                                .as(RxLifecycleUtils.autoDispose(this))
                                .subscribe(intent -> {
                                            // The scanner returns the plate in the "plateNumber"
                                            // extra. setPlateCode ignores null or empty values, so
                                            // the input stays as it was.
                                            String plate = intent.getStringExtra("plateNumber");
                                            plateCodeView.setPlateCode(plate);
                                        }, this::showError
                                );
                    else DialogUtil.showPermissionDialog(this, "相机");
                });
    }

    /**
     * Rebuilds every button on each call. Button ids are the list indexes starting at 0, which
     * leaves -1 to mean that nothing is checked.
     */
    public void showCheckTypes(List<CheckType> checkTypes) {
        rbGroup.removeAllViews();
        for (int i = 0; i < checkTypes.size(); i++) {
            CheckType checkType = checkTypes.get(i);
            RadioButton button = new RadioButton(this);
            button.setBackgroundResource(R.drawable.select_c4_0c69ff);
            button.setButtonDrawable(null);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
            button.setTextSize(2, 12);
            button.setTextColor(ContextCompat.getColor(this, R.color.white));
            button.setGravity(Gravity.CENTER);
            button.setText(checkType.name);
            // The click handler on the start button relies on this id being the index into the
            // presenter's check types.
            button.setId(i);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(this, 48));
            layoutParams.topMargin = SizeUtils.dp2px(this, 14f);
            button.setLayoutParams(layoutParams);
            rbGroup.addView(button);
            // Each button is checked only after it has been added, so the RadioGroup tracks it as
            // its checked button.
            button.setChecked(checkType.isSelected == 1);
        }
    }

    /**
     * Called by the presenter after it has replaced the contents of the plates list.
     */
    public void refreshPlates() {
        rvPlate.getAdapter().notifyDataSetChanged();
    }
}
