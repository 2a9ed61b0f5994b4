package app.activity

import android.app.Activity

// Written from its caller (the rent map screen keeps one for its activity); nothing else is called on it.
class ActivityHelper(val activity: Activity)
