/*
 * Builds a customer-and-car entry form at runtime from a list of field definitions that the
 * presenter delivers, inflating one row per field into llContainer. addExtFields picks a row type
 * for each field. Each row writes what the user types or picks back into its ExtField value, and
 * for some fields also into the presenter's shared CusBaseInfo and CusCarInfo objects. Every edit
 * and select row tags its value view with the field name, so the phone and plate lookups can fill
 * other rows through setFieldValue. The save button hands off to the presenter. Loading, empty and
 * retry states go through loadingManager, which exists only after initListeners has run.
 */
package com.hg.granary.module.customer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.data.bean.CusCarInfo;
import com.hg.granary.data.bean.ExtField;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.module.identify.RPlateActivity;
import com.hg.granary.module.inspection.PlateKeyboard;
import com.hg.granary.utils.AndroidBug5497Workaround;
import com.hg.granary.utils.DialogUtil;
import com.hg.granary.widge.A2bigA;
import com.hg.granary.widge.DrawableTitleBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrilor.simple.time.TimePickerDialogBuild;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.loading.LoadingAndRetryManager;
import com.zt.baseapp.module.loading.SimpleLoadingAndRetryListener;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;
import com.zt.baseapp.utils.SoftKeyBoardListener;
import com.zt.baseapp.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * Screen for entering a new customer and car; the presenter owns the data objects and this class
 * owns the dynamically built rows.
 */
public class CustomerCreateActivity extends BaseActivity<CustomerCreatePresenter> {

    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.nest)
    NestedScrollView nest;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * Wraps llContainer to switch between loading, empty, retry and content states; stays null
     * until initListeners creates it.
     */
    private LoadingAndRetryManager loadingManager;

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("新增客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_create;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initListeners() {
        // On retry, loadFields runs again, and the presenter shows the loading view again before
        // fetching.
        loadingManager = LoadingAndRetryManager.create(llContainer, new SimpleLoadingAndRetryListener() {
            @Override
            public void onRetry() {
                getPresenter().loadFields();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        // When the soft keyboard hides, focus moves to the save button, which pulls focus off the
        // current EditText; the phone row's lookup listens for exactly that loss of focus.
        SoftKeyBoardListener.attach(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                // The button must be focusable in touch mode, or requestFocus has no effect while
                // the user is touching the screen.
                tvSave.setFocusable(true);
                tvSave.setFocusableInTouchMode(true);
                tvSave.requestFocus();
            }
        });
        // Every click calls save; the presenter checks the input itself, so nothing is validated
        // here.
        clicks(tvSave).subscribe(unused -> getPresenter().save());
    }

    /**
     * Shows the empty state for a null or empty list; otherwise it appends rows in list order.
     * Rows with special names get fixed types, and any other field with fieldType "1" becomes a
     * text row; everything else, including a null type, becomes a select row that opens a date
     * picker.
     */
    public void addExtFields(List<ExtField> data) {
        if (data == null || data.size() == 0) {
            loadingManager.showEmpty();
            return;
        }
        loadingManager.showContent();

        for (ExtField bean : data) {
            View view;
            switch (bean.fieldName) {
                case "title":
                    view = createTitleItem(bean);
                    break;
                case "plateNum":
                    view = createPlateItem(bean);
                    break;
                case "brand":
                case "wechatName":
                    view = createSelectItem(bean);
                    break;
                default:
                    if (Objects.equals(bean.fieldType, "1")) {
                        view = createEditItem(bean);
                    } else {
                        view = createSelectItem(bean);
                    }
                    break;
            }
            llContainer.addView(view);
        }
    }

    /**
     * Text-input row; its EditText carries the field name as tag so setFieldValue and
     * findFieldView can reach it.
     */
    private View createEditItem(ExtField bean) {
        View container = LayoutInflater.from(this)
                .inflate(R.layout.item_cus_base, llContainer, false);
        TextView tvName = container.findViewById(R.id.tvName);
        EditText edtValue = container.findViewById(R.id.edtValue);
        TextView tvExist = container.findViewById(R.id.tvExist);
        View requiredView = container.findViewById(R.id.requiredView);

        // Required is "1" only; INVISIBLE rather than GONE keeps the marker's space so the labels
        // stay aligned across rows.
        requiredView.setVisibility(Objects.equals(bean.required, "1") ?
                View.VISIBLE : View.INVISIBLE);
        tvName.setText(bean.fieldLabel);
        edtValue.setHint(String.format("请输入%s", bean.fieldLabel));

        edtValue.setTag(bean.fieldName);

        // The key listener accepts only digits and the listed letters, a set that leaves out i, o
        // and q in both cases.
        if (Objects.equals("frameNum", bean.fieldName)) {
            edtValue.setTransformationMethod(new A2bigA());
            edtValue.setKeyListener(DigitsKeyListener.getInstance("0123456789wertyupasdfghjklzxcvbnmWERTYUPASDFGHJKLZXCVBNM"));
        } else if (Objects.equals("phone", bean.fieldName)) {
            edtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Look up an existing customer once the phone field loses focus
            RxView.focusChanges(edtValue)
                    .skipInitialValue()
                    .filter(hasFocus -> !hasFocus)
                    .flatMap(hasFocus -> getPresenter()
                            .queryBaseInfo(edtValue.getText().toString()))
                    .as(RxLifecycleUtils.autoDispose(this))
                    .subscribe(baseInfo -> {
                        // The presenter turns a failed lookup into an empty CusBaseInfo with a
                        // null id, so a failure hides the hint instead of ending the stream; a
                        // match fills the name row, whose text listener then updates
                        // baseInfo.name.
                        tvExist.setVisibility(baseInfo.id != null ? View.VISIBLE : View.GONE);
                        if (baseInfo.id != null) {
                            setFieldValue("name", baseInfo.name);
                        }
                    }, this::showError);
        }

        // textChanges emits the current text on subscribe and then each change, so bean.value
        // tracks the row. Name, phone and frame number are also mirrored into the presenter's
        // objects; other fields live only in bean.value, which save reads for extension fields.
        RxTextView.textChanges(edtValue)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(charSequence -> {
                    bean.value = charSequence.toString();
                    if (Objects.equals("name", bean.fieldName)) {
                        getPresenter().getBaseInfo().name = charSequence.toString();
                    } else if (Objects.equals("phone", bean.fieldName)) {
                        getPresenter().getBaseInfo().phone = charSequence.toString();
                    } else if (Objects.equals("frameNum", bean.fieldName)) {
                        getPresenter().getCarInfo().frameNum = charSequence.toString();
                    }
                });
        return container;
    }

    /**
     * Tap-to-choose row; tvValue carries the field name as tag, like the edit row.
     */
    private View createSelectItem(ExtField bean) {
        View container = LayoutInflater.from(this)
                .inflate(R.layout.item_cus_select, llContainer, false);
        TextView tvName = container.findViewById(R.id.tvName);
        TextView tvValue = container.findViewById(R.id.tvValue);
        View requiredView = container.findViewById(R.id.requiredView);

        requiredView.setVisibility(Objects.equals(bean.required, "1") ?
                View.VISIBLE : View.INVISIBLE);
        tvName.setText(bean.fieldLabel);
        tvValue.setHint(String.format("请选择%s", bean.fieldLabel));

        tvValue.setTag(bean.fieldName);

        tvValue.setOnClickListener(v -> {
            if (Objects.equals("brand", bean.fieldName)) {
                // The picker may return brand, series and model, each possibly absent; every
                // present level is stored in carInfo and overwrites the row text. For example, a
                // brand and series without a model leaves the series name showing.
                ResultFragment.launchForResult(getSupportFragmentManager(),
                        CarBrandActivity.class)
                        .as(RxLifecycleUtils.autoDispose(this))
                        .subscribe(result -> {
                            CarModel carBrand = result.getParcelableExtra("carBrand");
                            CarModel carSeries = result.getParcelableExtra("carSeries");
                            CarModel carModel = result.getParcelableExtra("carModel");

                            CusCarInfo carInfo = getPresenter().getCarInfo();
                            if (carBrand != null) {
                                tvValue.setText(carBrand.name);
                                carInfo.brand = carBrand.name;
                                carInfo.brandId = carBrand.id;
                            }
                            if (carSeries != null) {
                                tvValue.setText(carSeries.name);
                                carInfo.vehicles = carSeries.name;
                                carInfo.vehiclesId = carSeries.id;
                            }
                            if (carModel != null) {
                                tvValue.setText(carModel.name);
                                carInfo.carForm = carModel.name;
                                carInfo.carFormId = carModel.id;
                            }
                        });
            } else if (Objects.equals("wechatName", bean.fieldName)) {
                // Opens the screen without waiting for a result, so this row's text is not set
                // here.
                LaunchUtil.launch(this, AttentionPublicActivity.class);
            } else {
                // Any other select field is treated as a date, shown as a four-digit year, month
                // and day joined by hyphens.
                TimePickerDialogBuild.create(this)
                        .setOnTimeSelectListener(date -> {
                            tvValue.setText(TimeUtils.format(date, "yyyy-MM-dd"));
                        })
                        .buildDateDialog()
                        .show();
            }
        });

        // Mirrors the displayed text into bean.value, so text set by code, such as
        // setFieldValue("brand", ...), also reaches the field value.
        RxTextView.textChanges(tvValue)
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(charSequence -> {
                    bean.value = charSequence.toString();
                });

        return container;
    }

    /**
     * Plate row with separate area-prefix and number views, filled from the plate keyboard or a
     * camera scan.
     */
    private View createPlateItem(ExtField bean) {
        View container = LayoutInflater.from(this)
                .inflate(R.layout.item_cus_plate, llContainer, false);
        ImageView ivPlate = container.findViewById(R.id.ivPlateScan);
        TextView tvPlateNumber = container.findViewById(R.id.tvPlateNumber);
        TextView tvPlateArea = container.findViewById(R.id.tvPlateArea);
        TextView tvCarExist = container.findViewById(R.id.tvCarExist);
        View requiredView = container.findViewById(R.id.requiredView);

        requiredView.setVisibility(Objects.equals(bean.required, "1") ?
                View.VISIBLE : View.INVISIBLE);

        // The presenter returns an empty CarDomain on error, so a failed load leaves the area view
        // with the domain's name, or no name at all.
        getPresenter().loadCarDomain()
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(carDomain -> {
                    tvPlateArea.setText(carDomain.name);
                }, e -> LogUtil.logMessage(e.getMessage()));

        // Whenever area or number changes, look up an existing car with that plate
        Observable.combineLatest(RxTextView.textChanges(tvPlateArea).skipInitialValue(),
                RxTextView.textChanges(tvPlateNumber).skipInitialValue(), (area, number) -> {
                    // combineLatest waits until both views have changed once after subscribing;
                    // the default area set above counts as an area change. After that, each change
                    // to either view updates carInfo and re-queries. For example, area "X" with
                    // number "AB123" queries "XAB123", which is also stored in bean.value.
                    getPresenter().getCarInfo().plateType = area.toString();
                    getPresenter().getCarInfo().plateNum = number.toString();
                    return bean.value = area.toString() + number.toString();
                })
                .observeOn(Schedulers.io())
                .flatMap(plate -> getPresenter().queryCarInfo(plate))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(info -> {
                    // A found car fills the frame-number and brand rows by tag and copies the
                    // brand, series and model names and ids into carInfo; the frame-number text
                    // then reaches carInfo through that row's own listener.
                    tvCarExist.setVisibility(info.id != null ? View.VISIBLE : View.GONE);
                    if (info.id != null) {
                        setFieldValue("frameNum", info.frameNum);
                        setFieldValue("brand", info.getCarModel());

                        getPresenter().getCarInfo().brand = info.brand;
                        getPresenter().getCarInfo().brandId = info.brandId;
                        getPresenter().getCarInfo().vehicles = info.vehicles;
                        getPresenter().getCarInfo().vehiclesId = info.vehiclesId;
                        getPresenter().getCarInfo().carForm = info.carForm;
                        getPresenter().getCarInfo().carFormId = info.carFormId;
                    }
                }, this::showError);
        // Scanning needs both camera and phone-state permission; RxPermissions emits true only
        // when every requested permission is granted.
        ivPlate.setOnClickListener(v -> new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.autoDispose(this))
                .subscribe(granted -> {
                    if (granted) {
                        ResultFragment.launchForResult(getSupportFragmentManager(),
                                RPlateActivity.class)
                                .as(RxLifecycleUtils.autoDispose(this))
                                .subscribe(result -> {
                                    // The first character becomes the area and the rest the
                                    // number, so a seven-character result gives a one-character
                                    // area and six characters of number. Setting both views also
                                    // starts the plate lookup.
                                    String plateNumber = result.getStringExtra("plateNumber");
                                    if (!TextUtils.isEmpty(plateNumber)) {
                                        String area = plateNumber.substring(0, 1);
                                        plateNumber = plateNumber.substring(1);
                                        tvPlateArea.setText(area);
                                        tvPlateNumber.setText(plateNumber);
                                    }
                                }, this::showError);
                    } else {
                        DialogUtil.showPermissionDialog(this, "相机");
                    }
                }));

        // One listener serves both keyboard modes: area picks replace the prefix, and key presses
        // edit the number.
        PlateKeyboard.OnPlateSelectListener selectListener = new PlateKeyboard.OnPlateSelectListener() {
            @Override
            public void onAreaSelected(String area) {
                tvPlateArea.setText(area);
            }

            @Override
            public void onNumberInput(String text) {
                String number = tvPlateNumber.getText().toString();
                // The number is capped at seven characters; any later key press is dropped.
                if (number.length() >= 7) {
                    return;
                }
                number = number + text;
                tvPlateNumber.setText(number);
            }

            @Override
            public void onDelete() {
                String number = tvPlateNumber.getText().toString();
                // Removes the last character and does nothing when the number is already empty.
                if (number.length() >= 1) {
                    number = number.substring(0, number.length() - 1);
                    tvPlateNumber.setText(number);
                }
            }

            @Override
            public void onConfirm() {
            }
        };
        // Keyboard mode 2 for the plate number, 1 for the area
        tvPlateNumber.setOnClickListener(v -> PlateKeyboard.show(this, 2, selectListener));
        tvPlateArea.setOnClickListener(v -> PlateKeyboard.show(this, 1, selectListener));
        return container;
    }

    /**
     * Section heading row; it has no tag or listener, so setFieldValue never finds it.
     */
    private View createTitleItem(ExtField bean) {
        View container = LayoutInflater.from(this)
                .inflate(R.layout.item_cus_title, llContainer, false);

        TextView tvCusTitle = container.findViewById(R.id.tvCusTitle);
        tvCusTitle.setText(bean.fieldLabel);
        return container;
    }

    /**
     * Does nothing when no view carries the tag, for example when the loaded field list has no
     * frameNum field.
     */
    private void setFieldValue(String fieldName, String value) {
        TextView edtValue = findFieldView(fieldName);
        if (edtValue != null) {
            edtValue.setText(value);
        }
    }

    private TextView findFieldView(String fieldName) {
        // Searches the whole content view and returns the first view whose tag equals the name.
        return getContentView().findViewWithTag(fieldName);
    }

    /**
     * Load failure shows the retry state with the error message; retry reloads the fields through
     * the listener set in initListeners.
     */
    public void showError2(Throwable e) {
        loadingManager.showRetry(-1, e.getMessage());
    }

    /**
     * Called by the presenter before each field load.
     */
    public void showLoadingView() {
        loadingManager.showLoading();
    }
}
