/*
 * Hands each incoming intent to payApi with this activity as the listener; when the callback
 * a(com.a.a.b.d.b) gets a response of type 5, it rebroadcasts the response's field a as "result"
 * to the action MainActivity stored, then finishes.
 */
package com.zensatra.wxpay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.a.a.b.g.a;
import com.a.a.b.g.b;
import com.a.a.b.g.c;
import com.zensatra.wxpay.MainActivity;
import com.zensatra.wxpay.R;

public class WXPayEntryActivity extends Activity implements b {
	
    private a payApi;

	@Override
	public void a(com.a.a.b.d.a req) {
		
	}
	

	@Override
	public void a(com.a.a.b.d.b payResp) {
		Log.d("WXPAY_PLUGIN", "onPayFinish, errCode=" + payResp.a + ";openId=" + payResp.d
				+ ";transaction=" + payResp.c);
		
		  // type 5 is a payment response
		  if (payResp.a() == 5) {
			  Intent intent = new Intent(MainActivity.getBroadcastAction());
	  		  intent.setPackage(getPackageName());
	  		  // The same field logged as errCode.
	  		  intent.putExtra("result", payResp.a);
	  		  sendBroadcast(intent);
	  		  finish();
		  }
	}
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		payApi = c.a(this, "YOUR_WECHAT_APP_ID");
		payApi.a(getIntent(), this);
	}

	@Override    
	protected void onNewIntent(Intent intent) {        
		super.onNewIntent(intent);
		setIntent(intent);        
		payApi.a(intent, this);
	}
}
