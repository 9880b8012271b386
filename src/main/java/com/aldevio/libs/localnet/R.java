package com.aldevio.libs.localnet;

public final class R {

}
