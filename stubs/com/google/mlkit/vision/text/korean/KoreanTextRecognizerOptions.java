// Stand-in for ML Kit Korean text recognition (com.google.mlkit:text-recognition-korean), not served on Maven Central: the members this app calls.
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.concurrent.Executor;

/** Options naming Korean script; no Korean recognition model comes with this stand-in. */
public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private KoreanTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override public int getLoggingEventId() { return 0; }
    @Override public int getLoggingLanguageOption() { return LATIN_AND_KOREAN; }
    @Override public String getConfigLabel() { return "korean"; }
    @Override public String getLanguageHint() { return "ko"; }
    @Override public String getLoggingLibraryName() { return "text-recognition-korean"; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return "text-recognition-korean"; }
    @Override public String getModuleId() { return "korean"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions(null);
        }
    }
}
