package com.huawei.ads;

public final class R {}
