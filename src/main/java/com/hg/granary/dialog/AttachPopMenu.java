/*
 * Shows a list of strings as a popup anchored to a view, built on the XPopup attach popup. A
 * caller chains atView, setItems, setPopupWidth, setOffset and setOnSelectListener, which write
 * into popupInfo or into fields here. initPopupContent later reads them to fill a RecyclerView
 * with divided rows. A row click reports the row's index and text to the listener.
 */
package com.hg.granary.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hg.granary.R;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Arrays;

public class AttachPopMenu extends AttachPopupView {
    private RecyclerView recyclerView;
    private String[] items;
    private ViewGroup.LayoutParams listLayoutParams;
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_attech_menu;
    }
    private OnSelectListener selectListener;
    public AttachPopMenu(@NonNull Context context) {
        super(context);
        // The base class is given a fresh PopupInfo here, so the chained setters below have an
        // object to write into before the popup is shown.
        popupInfo = new PopupInfo();
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView =  findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(getResources().getColor(R.color._xpopup_list_divider)));
        recyclerView.addItemDecoration(itemDecoration);
        if(listLayoutParams!=null){
            recyclerView.setLayoutParams(listLayoutParams);
        }
        // items must have been set before this runs, because the adapter is built over
        // Arrays.asList(items); the row at position n shows items[n].
        EasyAdapter adapter = new EasyAdapter<String>(Arrays.asList(items), R.layout.item_pop_menu) {
            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull String item, int position) {
                holder.setText(R.id.tvName,item);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener(){
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if(selectListener!=null){
                    // The text is read back from the adapter's own list at the clicked position,
                    // so it matches what that row displays.
                    selectListener.onSelect(position, (String)adapter.getData().get(position));
                }
                // This check always runs after the select callback, and dismiss() runs only when
                // autoDismiss is true.
                if(AttachPopMenu.this.popupInfo.autoDismiss)AttachPopMenu.this.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected int getPopupWidth() {
        return   popupInfo.popupWidth;
    }
    @Override
    protected int getPopupHeight() {
        // No setter here changes popupHeight, so this returns whatever the PopupInfo created in
        // the constructor holds.
        return  popupInfo.popupHeight;
    }
    public AttachPopMenu atView(View view){
        popupInfo.atView = view;
        return this;
    }
    public AttachPopMenu setPopupWidth(int width){
        this.popupInfo.popupWidth = width;
        return this;
    }
    public AttachPopMenu setItems(String [] items){
        this.items = items;
        return this;
    }
    public AttachPopMenu setOffset(int x,int y){
        this.popupInfo.offsetX =x;
        this.popupInfo.offsetY=y;
        return this;
    }
    public AttachPopMenu setOnSelectListener(OnSelectListener selectListener){
        this.selectListener=selectListener;
        return this;
    }
}
