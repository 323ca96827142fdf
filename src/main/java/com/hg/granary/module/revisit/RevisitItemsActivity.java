/*
 * Shows a paged list of revisit items, with each row rendered from one RevisitItem. The launching
 * Intent supplies a keyword, a staff name and a status, and initViews hands them to the presenter
 * as filters. initListeners then sets the presenter's groupId from the stored login info, and the
 * base list activity drives paging through the presenter. Each row picks a head image from the
 * customer's salutation, maps the feedback type code to a label and lets the phone number open the
 * dialer. The item type, 1 to 4, chooses a status badge and which of the overdue, history and
 * invalid blocks are shown.
 */
package com.hg.granary.module.revisit;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.hg.granary.R;
import com.hg.granary.data.bean.RevisitItem;
import com.hg.granary.widge.DrawableTitleBar;
import com.zt.baseapp.module.base.BaseListActivity;
import com.zt.baseapp.module.listgroup.adapter.CommonAdapter;
import com.zt.baseapp.module.listgroup.utils.ViewHolder;
import com.zt.baseapp.module.titlebar.TitleBarBuilder;
import com.zt.baseapp.utils.SizeUtils;
import com.zt.baseapp.utils.UiUtil;

import java.util.List;

public class RevisitItemsActivity extends BaseListActivity<RevisitItem, RevisitItemsPresenter> {
    /**
     * Builds launch extras holding only key_data; with key_status and key_staff absent, initViews
     * reads status 0 and a null staff name.
     */
    public static Bundle createArgsWithData(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", data);
        return bundle;
    }

    /**
     * Builds extras holding only key_status; because initViews turns 0 into null, passing 0 here
     * has the same effect as passing no status.
     */
    public static Bundle createArgsWithStatus(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_status", status);
        return bundle;
    }

    @Override
    protected void configTitleBar(TitleBarBuilder builder) {
        super.configTitleBar(builder);
        builder.setTitleBarClass(DrawableTitleBar.class)
                .setTitle("回访事项");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revisit_items;
    }

    @Override
    public void initViews() {
        getPresenter().setKeyData(
                getIntent().getStringExtra("key_data")
        );
        String staffName = getIntent().getStringExtra("key_staff");
        getPresenter().setStaffName(staffName);
        int status = getIntent().getIntExtra("key_status", 0);
        // 0, which is also the value when key_status is missing, becomes null before it reaches
        // the presenter; any other value is boxed and passed through.
        getPresenter().setStatus(status == 0 ? null : status);
    }

    @Override
    protected void initData() {

    }

    protected void requestData() {

    }

    @Override
    protected void initListeners() {
        // fetchPage sends this groupId to the server, so it holds the logged-in user's group only
        // after this line has run.
        getPresenter().groupId = String.valueOf(getPresenter().getLoginInfo().groupId);
    }

    @Override
    public ViewStub getListViewStub() {
        return (ViewStub) findViewById(R.id.listViewStub);
    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        // Adds top spacing above each row: 18dp for the row at layout position 0 and 14dp for
        // every other row, converted to pixels for this screen.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(RevisitItemsActivity.this, 18);
                } else {
                    outRect.top = SizeUtils.dp2px(RevisitItemsActivity.this, 14);
                }
            }
        });
    }

    /**
     * Maps the two-digit feedback type codes 01 to 07 to their display labels; null or any other
     * code, for example "08", gives an empty label.
     */
    public String getFeedbackTypeLabel(String type) {
        if ("01".equals(type)) {
            return "项目回访";
        } else if ("02".equals(type)) {
            return "生日回访";
        } else if ("03".equals(type)) {
            return "保险回访";
        } else if ("04".equals(type)) {
            return "年检回访";
        } else if ("05".equals(type)) {
            return "余额不足";
        } else if ("06".equals(type)) {
            return "卡到期";
        } else if ("07".equals(type)) {
            return "潜在商机";
        }
        return "";
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<RevisitItem> data) {
        // Each list row uses item_revisititem, and convert resets its views from one RevisitItem
        // whenever the row is bound.
        return new CommonAdapter<RevisitItem>(this, R.layout.item_revisititem, data) {
            @Override
            protected void convert(ViewHolder holder, final RevisitItem revisitItem, int position) {
                RecyclerView rvHistoryRecord = holder.getView(R.id.rvHistoryRecord);
                holder.setText2(R.id.tvCusName, revisitItem.getCusName());
                // The fallback head image depends on the salutation text: the man or woman image
                // for those two values, the neutral image otherwise. It is passed to
                // UiUtil.loadCircle in both trailing arguments along with the icon path.
                int def = R.drawable.ic_app_default_head;
                if (revisitItem.getCusCall().equals("先生")) {
                    def = R.drawable.ic_app_default_man_head;
                } else if (revisitItem.getCusCall().equals("女士")) {
                    def = R.drawable.ic_app_default_woman_head;
                }
                UiUtil.loadCircle((ImageView) holder.getView(R.id.ivHeadView),
                        revisitItem.getIconPath(), 100, def, def);
                // The staff name view is hidden for a null or empty name and shown again
                // otherwise, so a reused row does not keep an earlier item's visibility.
                if (TextUtils.isEmpty(revisitItem.getStaffName())) {
                    holder.setVisible(R.id.tvStaffName, false);
                } else {
                    holder.setVisible(R.id.tvStaffName, true);
                    holder.setText2(R.id.tvStaffName, revisitItem.getStaffName());
                }
                holder.setText2(R.id.tvFeekbackType, getFeedbackTypeLabel(revisitItem.getFeedbackType()));
                holder.setText2(R.id.tvFeekbackContent, revisitItem.getFeedbackContent());
                TextView textView = holder.getView(R.id.tvUserTel);
                textView.setText(revisitItem.getPhone());
                // The number is read from the view's text at tap time and trimmed, so a value like
                // " 123 " dials "tel:123". ACTION_DIAL only opens the dialer with the number
                // filled in.
                textView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + textView.getText().toString().trim()))));

                // Types 1 and 3 differ only in their badge, and both show the overdue date. Type 2
                // shows the history records, and type 4 shows the invalid block. Each of these
                // cases sets the visibility of all four blocks itself, so a row previously bound
                // to another type is reset.
                switch (revisitItem.getType()) {
                    case 1:
                        holder.setImageResource2(R.id.ivStatusLabel, R.drawable.ic_item_unvisitlabel);
                        holder.setVisible(R.id.llInvalid, false);
                        holder.setVisible(R.id.rvTopLine, false);
                        holder.setVisible(R.id.llOverdueTime, true);
                        rvHistoryRecord.setVisibility(View.GONE);
                        holder.setText2(R.id.tvOverDueTimeLabel, "逾期时间");
                        holder.setText2(R.id.tvOverdueTime, revisitItem.getOverdueDate());
                        break;
                    case 2:
                        holder.setImageResource2(R.id.ivStatusLabel, R.drawable.ic_item_visitedlabel);
                        holder.setVisible(R.id.llInvalid, false);
                        holder.setVisible(R.id.llOverdueTime, false);
                        // With no records the case ends here, so the next revisit date is not
                        // shown even when present, and the overdue block stays hidden.
                        if (revisitItem.getmRecordList() == null || revisitItem.getmRecordList().size() <= 0) {
                            holder.setVisible(R.id.rvTopLine, false);
                            rvHistoryRecord.setVisibility(View.GONE);
                            break;
                        } else {
                            holder.setVisible(R.id.rvTopLine, true);
                            LinearLayoutManager mRecLayoutManager = new LinearLayoutManager(RevisitItemsActivity.this);
                            mRecLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            rvHistoryRecord.setLayoutManager(mRecLayoutManager);
                            rvHistoryRecord.setVisibility(View.VISIBLE);
                        }
                        // Reached only when records exist; a non-empty next revisit date then
                        // reuses the overdue block under the next-visit label.
                        if (!TextUtils.isEmpty(revisitItem.getNextFeedbackDate())) {
                            holder.setVisible(R.id.llOverdueTime, true);
                            holder.setText2(R.id.tvOverDueTimeLabel, "下次回访");
                            holder.setText2(R.id.tvOverdueTime, revisitItem.getNextFeedbackDate());
                        }
                        //初始化适配器
                        CommonAdapter<RevisitItem.RecordInfo> recordListAdapter = new CommonAdapter<RevisitItem.RecordInfo>(RevisitItemsActivity.this, R.layout.item_affair_detail_record, revisitItem.getmRecordList()) {
                            @Override
                            protected void convert(ViewHolder holder, RevisitItem.RecordInfo recordInfo, int position) {
                                // StringBuffer.append writes "null" for a null value, so a missing
                                // content, operator or date shows the text null rather than an
                                // empty line.
                                holder.setText2(R.id.tvRecordContent, new StringBuffer("").append(recordInfo.getDetailContent()).toString());
                                holder.setText2(R.id.tvRecordman, new StringBuffer("").append(recordInfo.getOperator()).toString());
                                holder.setText2(R.id.tvRecordtime, new StringBuffer("").append(recordInfo.getCreateDate()).toString());
                            }
                        };
                        rvHistoryRecord.setAdapter(recordListAdapter);
                        break;
                    case 3:
                        holder.setImageResource2(R.id.ivStatusLabel, R.drawable.ic_item_overduelabel);
                        holder.setVisible(R.id.llInvalid, false);
                        rvHistoryRecord.setVisibility(View.GONE);
                        holder.setVisible(R.id.rvTopLine, false);
                        holder.setVisible(R.id.llOverdueTime, true);
                        holder.setText2(R.id.tvOverDueTimeLabel, "逾期时间");
                        holder.setText2(R.id.tvOverdueTime, revisitItem.getOverdueDate());
                        break;
                    case 4:
                        holder.setImageResource2(R.id.ivStatusLabel, R.drawable.ic_item_invalidlabel);
                        holder.setVisible(R.id.llInvalid, true);
                        holder.setVisible(R.id.rvTopLine, false);
                        holder.setVisible(R.id.llOverdueTime, true);
                        rvHistoryRecord.setVisibility(View.GONE);
                        holder.setText2(R.id.tvOverDueTimeLabel, "失效时间");
                        holder.setText2(R.id.tvOverdueTime, "");
                        // Both texts are cleared first so that, when the record list is empty, the
                        // row shows blanks instead of values left from an earlier bound item.
                        holder.setText2(R.id.tvInvalidReason, "");
                        // For invalid items, the date and reason come only from the first record.
                        // Type "1" shows the content. Type "0" joins the manual-abandon label, the
                        // operator and the content with "|". Any other type leaves the reason view
                        // empty.
                        if (revisitItem.getmRecordList() != null && revisitItem.getmRecordList().size() > 0) {
                            RevisitItem.RecordInfo recordInfo = revisitItem.getmRecordList().get(0);
                            holder.setText2(R.id.tvOverdueTime, recordInfo.getInvalidDate());
                            if (recordInfo.getInvalidType().equals("1")) {
                                holder.setTextSequence(R.id.tvInvalidReason, new StringBuffer("").append(recordInfo.getDetailContent()));
                            } else if (recordInfo.getInvalidType().equals("0")) {
                                holder.setTextSequence(R.id.tvInvalidReason, new StringBuffer("人工操作放弃").append("|").append(recordInfo.getOperator()).append("|").append(recordInfo.getDetailContent()));
                            }

                        }
                        break;
                }
            }
        };
    }
}
