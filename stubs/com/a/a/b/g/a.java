// WeChat SDK and app stand-in: it pays nothing. WeChat counts as missing
// unless a test sets wechatInstalled; a sent request is only kept.
package com.a.a.b.g;

import android.content.Intent;

public class a {
	public static boolean wechatInstalled;
	public static com.a.a.b.d.a sent;

	public void a(String appId) {
	}

	public boolean a() {
		return wechatInstalled;
	}

	public boolean b() {
		return wechatInstalled;
	}

	public void a(com.a.a.b.d.a req) {
		sent = req;
	}

	// reads WeChat's answer from the intent and hands it on
	public void a(Intent intent, b handler) {
		com.a.a.b.d.b resp = new com.a.a.b.d.b();
		resp.type = intent.getIntExtra("type", 0);
		resp.a = intent.getIntExtra("errCode", 0);
		resp.c = intent.getStringExtra("transaction");
		resp.d = intent.getStringExtra("openId");
		handler.a(resp);
	}
}
