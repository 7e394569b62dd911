package com.journeyapps.barcodescanner.r;

import com.journeyapps.barcodescanner.p;

public interface k_2 {
    public void b(p result);
    public void a(Exception e);
}
