/*
 * Drives the WeChat pay flow under Robolectric: pay starts MainActivity with a flag and an order,
 * the tests read the request handed to the WeChat API object and the broadcasts sent back, and
 * WXPayEntryActivity is given answers whose type and errCode extras return as a result broadcast.
 */
package com.zensatra.wxpay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a.a.b.g.a;
import com.zensatra.wxpay.wxapi.WXPayEntryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	boolean closes(Class<? extends Activity> activity, Intent intent) {
		// Only onCreate runs, so true means the activity called finish while it was being created.
		return Robolectric.buildActivity(activity, intent).create().get().isFinishing();
	}

	boolean pay(boolean wechatInstalled, String order) {
		a.wechatInstalled = wechatInstalled;
		// The static field keeps the last request across calls, so clearing it lets a skipped send
		// read as null.
		a.sent = null;
		return closes(MainActivity.class, new Intent().putExtra("flag", "PAID").putExtra("order", order));
	}

	List<Intent> broadcasts() {
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}

	@Test
	public void sendsTheOrderAndCloses() {
		assertTrue(pay(true, "{appid:A,partnerid:P,prepayid:Y,noncestr:N,timestamp:T,package:K,sign:S}"));
		com.a.a.b.f.a req = (com.a.a.b.f.a) a.sent;
		// Fields c through j hold appid, partnerid, prepayid, noncestr, timestamp, package and
		// sign from the order, then the fixed "app data".
		assertEquals("APYNTKSapp data", req.c + req.d + req.e + req.f + req.g + req.h + req.i + req.j);
		// an incomplete order: nothing sent, closes
		assertTrue(pay(true, "{appid:A}"));
		assertNull(a.sent);
	}

	@Test
	public void reportsThatPayingIsImpossible() {
		assertTrue(pay(false, "{}"));
		Intent report = broadcasts().get(0);
		// The action equals the flag extra that pay passes, and the broadcast is limited to the
		// app's own package.
		assertEquals("PAID com.zensatra.wxpay", report.getAction() + " " + report.getPackage());
		assertEquals(123321, report.getIntExtra("result", 0));
	}

	@Test
	public void handsThePayResultBack() {
		pay(true, "{}");
		// not a pay answer: stays open
		assertFalse(closes(WXPayEntryActivity.class, new Intent().putExtra("type", 1)));
		// One broadcast exists before the pay answer, so that answer's report is read at index 1.
		assertEquals(1, broadcasts().size());
		assertTrue(closes(WXPayEntryActivity.class, new Intent().putExtra("type", 5).putExtra("errCode", -2)));
		assertEquals("PAID", broadcasts().get(1).getAction());
		assertEquals(-2, broadcasts().get(1).getIntExtra("result", 0));
	}
}
