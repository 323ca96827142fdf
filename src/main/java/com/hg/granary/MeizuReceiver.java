package com.hg.granary;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 描 述 魅族接收
 */

public class MeizuReceiver extends MeizuPushReceiver {
}
