/*
 * Collects the names of active asset packs from a list of session bundles and completes the
 * pending task with that list. Each bundle is parsed with the service's status translator and pack
 * source, and only the first pack state the parse yields is examined.
 */
package app.split.install;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionStatesCallback extends SessionCallback {
    public final ExtractionService service;

    public SessionStatesCallback(ExtractionService extractionService, TaskCompletionSource resultSource) {
        super(extractionService, resultSource);
        this.service = extractionService;
    }

    @Override
    public final void onSessionStatesReceived(List list) {
        super.onSessionStatesReceived(list);
        List arrayList = new ArrayList();
        for (Bundle bundle : (List<Bundle>) list) {
            Iterator packStates = BundleParser.fromBundle(bundle, this.service.statusTranslator, this.service.packSource).packStates().values().iterator();
            // The parsed states come from a map, so "first" is whatever its iteration order gives;
            // further packs in the same bundle are ignored.
            AssetPackState assetPackState = packStates.hasNext() ? (AssetPackState) packStates.next() : null;
            // Skipping an empty bundle means the result can be shorter than the input list.
            if (assetPackState == null) {
                ExtractionService.logger.error("onGetSessionStates: Bundle contained no pack.", new Object[0]);
                continue;
            }
            // A missing or null state is logged above and skipped.
            if (PackStatus.isActive(assetPackState.status())) {
                arrayList.add(assetPackState.name());
            }
        }
        // The result is set even when no bundle had an active pack, in which case it is an empty
        // list.
        resultSource.setResult(arrayList);
    }
}
