// WeChat SDK stand-in: WeChat's answer.
package com.a.a.b.d;

public class b {
	public int a, type; // error code, kind of answer
	public String c, d; // transaction, open id

	public int a() {
		return type;
	}
}
