// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), not
// served here: the served refresh-layout-kernel 2.x RefreshLayout under its old name, so the
// refresh listeners' lambdas may name their parameter by it.
package com.scwang.smartrefresh.layout.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
