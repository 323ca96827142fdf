/*
 * Shows a dialog that scans for nearby Bluetooth devices, lists each one as a button, and connects
 * to the device the user taps. initView registers a broadcast receiver and then starts a scan.
 * startScan turns the adapter on if needed, restarts discovery and cancels it after ten seconds.
 * The receiver adds one button per new address and drives the progress bar. Every Rx subscription
 * goes into one CompositeDisposable, and dismiss disposes it and unregisters the receiver, so
 * closing the dialog ends pending scans, lookups and connections.
 */
package com.hg.granary.utils.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hg.granary.R;
import com.hg.granary.app.App;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.bean.SysParam;
import com.zt.baseapp.module.dialog.BaseDialog;
import com.zt.baseapp.utils.AppContext;
import com.zt.baseapp.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchBTDialog extends BaseDialog {
    private BluetoothAdapter bluetoothAdapter;
    private ProgressBar searchProgress;
    private LinearLayout devicesLayout;
    private Button searchButton;

    /**
     * Package-visible so the injector class can assign it; only the purchase-link click handler
     * reads it.
     */
    OrderModel orderModel;

    public SearchBTDialog(Context context) {
        super(context);
        App.getAppComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_searchbt, null);
    }

    @Override
    protected void initView(View view) {
        searchProgress = findViewById(R.id.progressBarSearchStatus);
        devicesLayout = findViewById(R.id.llDevices);
        searchButton = findViewById(R.id.btnSearch);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            ToastUtil.showShort("该设备不支持蓝牙！");
            // Returning early means the receiver is never registered and no listeners are set,
            // which is why dismiss checks the adapter for null before unregistering.
            return;
        }

        // 注册搜索广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);//用BroadcastReceiver来取得搜索结果
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before the first startScan below, so the discovery-started broadcast and the
        // earliest found devices are not missed.
        getContext().registerReceiver(discoveryReceiver, filter);

        // 点击搜索
        searchButton.setOnClickListener(v -> {
            // Old buttons are removed here because the receiver clears only its address list, not
            // the layout.
            devicesLayout.removeAllViews();
            startScan();
        });

        // 开始扫描
        startScan();

        // 点击购买
        findViewById(R.id.tvBuy).setOnClickListener(v -> {
            // Looks up a system parameter and, if the first entry has a non-empty value, copies
            // that text to the clipboard; an empty list or a blank value does nothing and shows no
            // message.
            disposables.add(orderModel.getSysParams("taobao_printer_link")
                    .subscribe(models -> {
                        if (models != null && models.size() > 0) {
                            SysParam param = models.get(0);
                            if (param != null && !TextUtils.isEmpty(param.paramValue)) {
                                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("buy", param.paramValue);
                                clipboard.setPrimaryClip(clip);
                                ToastUtil.showShort("已复制淘口令，请打开淘宝购买");
                            }
                        }
                    }, throwable -> ToastUtil.showShort(throwable.getMessage())));
        });
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Runs synchronously on the caller up to the timer. If enable() or startDiscovery()
        // returns false, a filter drops the value and the chain completes with no message. Any
        // running discovery is cancelled first so that startDiscovery begins a fresh scan.
        disposables.add(Observable.just(bluetoothAdapter.isEnabled())
                .map(enable -> {
                    if (!enable) {
                        return bluetoothAdapter.enable();
                    }
                    return true;
                }).filter(enable -> enable)
                .map(enable -> {
                    if (bluetoothAdapter.isDiscovering()) {
                        return bluetoothAdapter.cancelDiscovery();
                    }
                    return true;
                }).map(cancel -> bluetoothAdapter.startDiscovery())
                .filter(start -> start)
                .flatMap(s -> Observable.timer(10, TimeUnit.SECONDS))
                .subscribe(aLong -> bluetoothAdapter.cancelDiscovery(),
                        throwable -> ToastUtil.showShort(throwable.getMessage())));
    }

    /**
     * The field initializer runs before the constructor body, so the composite already exists when
     * initView and startScan add to it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {

        // Addresses already shown in the current scan; cleared when discovery starts so that a new
        // scan can list the same devices again.
        private List<BluetoothDevice> foundDevices = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 收到一个搜到的设备
                if (device == null) {
                    return;
                }

                // Devices are matched by address, so repeated found broadcasts for one device add
                // only one button.
                boolean foundDevice = false;
                for (BluetoothDevice item : foundDevices) {
                    if (TextUtils.equals(item.getAddress(), device.getAddress())) {
                        foundDevice = true;
                        break;
                    }
                }

                if (!foundDevice) {
                    foundDevices.add(device);

                    String address = device.getAddress();

                    String name = device.getName();
                    // A missing name, or one that merely repeats the address, is shown as "BT", so
                    // the label reads "BT: " followed by the address.
                    if (name == null) {
                        name = "BT";
                    } else if (name.equals(address)) {
                        name = "BT";
                    }

                    Button button = new Button(context);
                    button.setText(name + ": " + address);
                    button.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    button.getBackground().setAlpha(100);

                    final BluetoothDevice finalDevice = device;
                    button.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(address)) {
                            return;
                        }


                        // Discovery is stopped before connecting, since an ongoing scan competes
                        // with the connection for the Bluetooth radio.
                        if (bluetoothAdapter.isDiscovering()) {
                            bluetoothAdapter.cancelDiscovery();
                        }

                        ToastUtil.showShort(AppContext.getContext(), "正在连接中...");

                        // The blocking connect runs on the IO scheduler and its boolean result is
                        // handled on the main thread, where the dialog can be dismissed and toasts
                        // shown.
                        disposables.add(Observable.fromCallable(() -> BluetoothUtil.getInstance().connect(finalDevice))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        // Dismissing also unregisters this receiver and disposes
                                        // every subscription, including this one.
                                        SearchBTDialog.this.dismiss();
                                        ToastUtil.showShort(AppContext.getContext(), "连接成功!");
                                    } else {
                                        ToastUtil.showShort(AppContext.getContext(), "蓝牙连接失败!");
                                    }
                                }, throwable -> ToastUtil.showShort(throwable.getMessage())));
                    });

                    devicesLayout.addView(button);
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                // 搜索设备开始
                searchProgress.setVisibility(View.VISIBLE);
                searchProgress.setIndeterminate(true);
                foundDevices.clear();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 搜索设备结束
                searchProgress.setVisibility(View.GONE);
                searchProgress.setIndeterminate(false);
            }
        }
    };

    @Override
    public void dismiss() {
        // 仅在设备支持蓝牙时注册过广播
        if (bluetoothAdapter != null) {
            getContext().unregisterReceiver(discoveryReceiver);
        }
        // Cancels the ten-second timer, a pending parameter lookup and any connection callback, so
        // none of them run after the dialog closes.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.dismiss();
    }
}
