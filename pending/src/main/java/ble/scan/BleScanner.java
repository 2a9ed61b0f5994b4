/*
 * Declares PendingIntent-based background BLE scanning: start a filtered scan, turn a delivered
 * Intent into results, and stop it.
 */
package ble.scan;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public interface BleScanner {

    void scanBleDeviceInBackground(PendingIntent pendingIntent, BleScanCallback callback, BleScanFilter... filters);

    List<BleScanResult> onScanResultReceived(Intent intent);

    void stopBackgroundBleScan(PendingIntent pendingIntent);

}
