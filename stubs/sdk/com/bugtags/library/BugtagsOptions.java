/*
 * Stand-in for the Bugtags settings com.bugtags.library.BugtagsOptions (not served): it only keeps
 * the crash-log choice.
 */
package com.bugtags.library;

public class BugtagsOptions {

    private final boolean trackingCrashLog;

    private BugtagsOptions(boolean trackingCrashLog) {
        this.trackingCrashLog = trackingCrashLog;
    }

    public static class Builder {
        private boolean trackingCrashLog;

        public Builder trackingCrashLog(boolean track) {
            this.trackingCrashLog = track;
            return this;
        }

        public BugtagsOptions build() {
            return new BugtagsOptions(trackingCrashLog);
        }
    }
}
