/*
 * Lists car brands, series or models under a parent id and returns the chosen one to the caller as
 * a result. A parent id of 0 means the top level. The id is read from the intent before layout and
 * stored on the presenter, which loads the list. At the top level, the loaded data is also grouped
 * by first letter to feed a side index bar and floating section headers. Tapping a row's check
 * icon returns that item at once under a key chosen by its type. Tapping the row itself opens
 * CarSeriesActivity and returns that screen's result with this brand added. The search field opens
 * CarModelSearchActivity, whose OK result is passed straight back.
 */
package com.hg.granary.module.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hg.granary.R;
import com.hg.granary.data.bean.CarModel;
import com.hg.granary.module.ResultFragment;
import com.hg.granary.widge.FloatingBarItemDecoration;
import com.hg.granary.widge.IndexBar;
import com.hg.granary.widge.SearchTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.base.EnumLoadMethod;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.LaunchUtil;
import com.zt.baseapp.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class CarBrandActivity extends BaseListActivity<CarModel, CarBrandPresenter> {
    @BindView(R.id.listViewStub)
    ViewStub listViewStub;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.tvParentName)
    TextView tvParentName;

    private FloatingBarItemDecoration decoration;
    /**
     * Maps the adapter position of each letter group's first item to that letter, in list order.
     * It supplies the index bar's labels, the scroll targets and the header decoration.
     */
    private LinkedHashMap<Integer, String> sectionLetters = new LinkedHashMap<>();
    /**
     * Created on the first letter touch and reused afterwards.
     */
    private PopupWindow popupWindow;
    private View letterHintView;

    public static Bundle createArguments(Long parentId, String name) {
        Bundle bundle = new Bundle();
        bundle.putLong("pId", parentId);
        bundle.putString("name", name);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_model;
    }

    @Override
    public void initBeforeLayout() {
        // A missing extra defaults to 0, which is the top-level listing.
        Long pId = getIntent().getLongExtra("pId", 0L);
        getPresenter().setParentId(pId);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        // The index bar is shown only at the top level, the only case in which onLoadSuccess
        // builds sections.
        indexBar.setVisibility(getPresenter().getParentId() == 0L ? View.VISIBLE : View.GONE);

        EditText search = getTitleBar().findView(R.id.edtSearch);
        if (search != null) {
            // The field is not focusable, so a tap opens the search screen instead of the
            // keyboard. Request code 1 is matched in onActivityResult, and
            // overridePendingTransition(0, 0) turns off the switch animation.
            search.setFocusable(false);
            search.setOnClickListener(v -> {
                LaunchUtil.launchForResult(this, CarModelSearchActivity.class, null, 1);
                overridePendingTransition(0, 0);
            });
        }
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            tvParentName.setVisibility(View.VISIBLE);
            tvParentName.setText(name);
        }

        String imonHint = "点击行，进入车系选择页面；点击选择按钮，将直接返回入口页";
        tvWarning.setText(imonHint);
    }

    @Override
    protected void initListeners() {
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                showLetterHint(s);

                // Finds the first section whose letter matches and scrolls it to the top with zero
                // offset. If no section matches, nothing scrolls.
                for (Integer i : sectionLetters.keySet()) {
                    if(sectionLetters.get(i).equals(s)){
                        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                        manager.scrollToPositionWithOffset(i,0);
                        break;
                    }
                }
            }

            @Override
            public void onTouchDown(String s) {
                showLetterHint(s);
            }

            @Override
            public void onTouchUp(String s) {
                dismissLetterHint();
            }
        });
    }

    @Override
    public ViewStub getListViewStub() {
        return findViewById(R.id.listViewStub);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<CarModel> datas) {
        return new CommonAdapter<CarModel>(this, R.layout.item_car_model, datas) {
            @Override
            protected void convert(ViewHolder holder, CarModel item, int position) {
                holder.setText2(R.id.tvName, item.name);
                holder.getItemView().setOnClickListener(v -> {
                    openSeriesPage(item);
                });
                holder.setOnClickListener2(R.id.ivCheck, v -> {
                    // The check icon is marked as selected before the screen finishes.
                    holder.setSelected2(R.id.ivCheck, true);

                    Intent resultIntent = new Intent();
                    // Types "1", "2" and "3" go under carBrand, carSeries and carModel
                    // respectively. Any other type returns an intent with no item. -1 is
                    // RESULT_OK.
                    if (Objects.equals("1", item.type)) {
                        resultIntent.putExtra("carBrand", item);
                    }
                    if (Objects.equals("2", item.type)) {
                        resultIntent.putExtra("carSeries", item);
                    }
                    if (Objects.equals("3", item.type)) {
                        resultIntent.putExtra("carModel", item);
                    }
                    setResult(-1, resultIntent);
                    finish();
                });
            }
        };
    }

    protected void openSeriesPage(CarModel data) {
        ResultFragment.launchForResult(
                getSupportFragmentManager(), CarSeriesActivity.class,
                CarSeriesActivity.createArguments(data.id, data.name)
        ).as(RxLifecycleUtils.autoDispose(this)).subscribe(intent -> {
            // The brand is added to whatever CarSeriesActivity returned, so the caller gets both
            // the brand and the series activity's own extras.
            intent.putExtra("carBrand", data);
            setResult(-1, intent);
            finish();
        });
    }

    @Override
    public void onLoadSuccess(boolean mounted, List<CarModel> data) {
        super.onLoadSuccess(mounted, data);
        // Below the top level no sections are built, so the index bar and headers stay empty.
        if (getPresenter().getParentId() != 0L) return;

        // A new section starts wherever the first letter changes, ignoring case. For example,
        // letters A, A, B, C, C give {0: A, 2: B, 3: C}.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                sectionLetters.put(i, data.get(i).firstLetter);
            } else {
                if (!data.get(i - 1).firstLetter.equalsIgnoreCase(data.get(i).firstLetter)) {
                    sectionLetters.put(i, data.get(i).firstLetter);
                }
            }
        }

        indexBar.setNavigators(new ArrayList<>(sectionLetters.values()));

        // The old decoration is removed before a new one is added, so repeated loads don't stack
        // headers.
        if (decoration != null) getRecyclerView().removeItemDecoration(decoration);
        getRecyclerView().addItemDecoration(decoration = new FloatingBarItemDecoration(this, sectionLetters));
    }

    private void showLetterHint(String c) {
        if (popupWindow == null) {
            letterHintView = getLayoutInflater().inflate(R.layout.dialog_letter_hint, null);

            popupWindow = new PopupWindow(letterHintView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setOutsideTouchable(true);
        }

        TextView textView = letterHintView.findViewById(R.id.dialog_letter_hint_textview);
        textView.setText(c);

        // Posting to the decor view delays showing the popup until queued UI work has run. The
        // hint is centred over the content view.
        getWindow().getDecorView().post(() -> {
            popupWindow.showAtLocation((View) getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        });
    }

    private void dismissLetterHint() {
        // Expects the popup to exist already, which holds once onTouchDown or a letter change has
        // called showLetterHint.
        popupWindow.dismiss();
    }

    @Override
    protected EnumLoadMethod getLoadMethod() {
        return EnumLoadMethod.NONE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search launch uses request code 1. Its OK result is forwarded unchanged and
        // this screen also closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        builder.setTitleBarClass(SearchTitleBar.class);
    }
}
