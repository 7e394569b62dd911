package com.journeyapps.barcodescanner.r;

import com.journeyapps.barcodescanner.SourceData;

public interface k_2 {
    public void b(SourceData result);
    public void a(Exception e);
}
