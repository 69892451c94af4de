package com.bigkoo.convenientbanner.holder;

// Stand-in for ConvenientBanner 2.0.x's CBViewHolderCreator.
public interface CBViewHolderCreator<H> {
    H createHolder();
}
