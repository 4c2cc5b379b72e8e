// WeChat SDK stand-in: makes the API.
package com.a.a.b.g;

public class c {
	public static a a(android.content.Context context, String appId) {
		return new a();
	}
}
