// WeChat SDK stand-in: a pay request.
package com.a.a.b.f;

public class a extends com.a.a.b.d.a {
	public String c, d, e, f, g, h, i, j;
}
