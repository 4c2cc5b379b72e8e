// WeChat SDK stand-in: receives WeChat's requests and answers.
package com.a.a.b.g;

public interface b {
	void a(com.a.a.b.d.a req);

	void a(com.a.a.b.d.b resp);
}
