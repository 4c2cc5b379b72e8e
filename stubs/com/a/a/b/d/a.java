// WeChat SDK stand-in: a request to WeChat.
package com.a.a.b.d;

public abstract class a {
}
