// Stand-in for the engine's (Unity's) player activity, which is not part of this project:
// a plain activity, so that the app's launcher entry opens under its theme.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
