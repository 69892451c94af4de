package com.scwang.smartrefresh.layout.listener;

// Stand-in for SmartRefreshLayout 1.0.x's OnRefreshLoadmoreListener.
public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
