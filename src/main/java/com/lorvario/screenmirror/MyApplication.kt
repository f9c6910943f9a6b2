package com.lorvario.screenmirror

import di.BaseApplication

/** The app; its component is built by BaseApplication. */
class MyApplication : BaseApplication()
