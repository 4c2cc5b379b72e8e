/*
 * Reads a broadcast action ("flag") and an order JSON ("order") from the launching intent, copies
 * seven order fields into a request passed to payApi, and finishes. If the availability check
 * fails, it broadcasts result 123321 to that action in its own package instead. The action is
 * stored statically so WXPayEntryActivity can reply to the same caller.
 */
package com.zensatra.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a.a.b.g.a;
import com.a.a.b.g.c;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * Static so the separate WXPayEntryActivity instance can read it; null until onCreate runs.
	 */
	private static String broadcastAction;

	private Activity hostActivity;

	private a payApi;

	private String orderJson;

	public static String getBroadcastAction() {
		return broadcastAction;
	}

	public static void setBroadcastAction(String broadcastAction) {
		MainActivity.broadcastAction = broadcastAction;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		hostActivity = this;
		// getExtras() returns null when no extras were sent, which makes this line throw.
		setBroadcastAction(this.getIntent().getExtras().getString("flag"));
		orderJson = this.getIntent().getExtras().getString("order");

		payApi = c.a(this, "YOUR_WECHAT_APP_ID");
		payApi.a("YOUR_WECHAT_APP_ID");

		if (isPayAvailable()) {
			sendPayRequest();
		} else {
			// paying is not possible, report it to the caller
			Intent intent = new Intent(broadcastAction);
			intent.setPackage(getPackageName());
			intent.putExtra("result", 123321);
			sendBroadcast(intent);
			finish();
		}

	}

	private void sendPayRequest() {
		// Any missing key throws JSONException; then nothing is sent and the caller gets 123321.
		try {
			JSONObject order = new JSONObject(orderJson);
			com.a.a.b.f.a req = new com.a.a.b.f.a();
			req.c = order.getString("appid");
			req.d = order.getString("partnerid");
			req.e = order.getString("prepayid");
			req.f = order.getString("noncestr");
			req.g = order.getString("timestamp");
			req.h = order.getString("package");
			req.i = order.getString("sign");
			req.j = "app data";

			payApi.a(req);
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
			sendBroadcast(new Intent(broadcastAction).setPackage(getPackageName()).putExtra("result", 123321));
			finish();
		}
	}

	private boolean isPayAvailable() {
		// Both calls must return true; when payApi.a() is false, payApi.b() is not called.
		return payApi.a() && payApi.b();
	}
}
