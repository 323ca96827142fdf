/*
 * Handles a tapped push notification delivered through the Umeng click activity: the message JSON
 * comes in the "body" extra, its custom field picks the screen to open, and the activity then
 * closes itself.
 */
package com.hg.granary.push;

import android.content.Intent;
import android.os.Bundle;

import com.hg.granary.R;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;
import com.bramevan.module.coupon.act.ui.detail.ActSendRecord;
import com.bramevan.module.coupon.act.ui.report.ActEmpPerDetail;

import org.json.JSONObject;

public class MiPushActivity extends UmengNotifyClickActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		try {
			// A missing body, unparsable JSON or null custom field all land in the empty catch, so
			// no screen opens but finish still runs; other custom values open nothing.
			String MSG=intent.getStringExtra("body");
			UMessage msg = new UMessage(new JSONObject(MSG));
			Bundle bundle = new Bundle();
			bundle.putString("data", msg.custom);
			if (msg.custom.equals("receive")) {
				ActSendRecord.start(this, false, null, null, "0", null, null);//跳转至接单记录
			} else if (msg.custom.equals("reward")) {
				ActEmpPerDetail.launchByGroup(this, "0");//跳转至人员明细
			}
		} catch (Exception e) {

		}
		finish();
	}
}
