/*
 * Android activity that relies entirely on Capacitor's BridgeActivity, adding no behavior of its
 * own.
 */
package eu.brivelix.appliedsafe.companion;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
