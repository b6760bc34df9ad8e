/*
 * Decides which ad loader in a slot's chain gets checked or shown, and swaps out loaders that are
 * used up. `showAd` takes the current loader, or the best one from `AdLoaderSelector` if there is
 * none. It replaces a loader that was already shown or is invalid, picks a target in one of two
 * modes, then shows a copy of the target or reports it. `canLoad` walks the chain recursively,
 * discarding unusable loaders. `onLoadersChanged` moves a new loader into this scheduler and
 * re-registers the outgoing one. All three change the inherited loader list and log buffer.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader extends AdLoadScheduler {
   public AdChainLoader(PageInfo pageInfo) {
      super(pageInfo);
      // The prefix joins `adType`, the page summary and `position` with fixed separators, and is
      // put in front of every log message this class writes.
      this.logPrefix = lIIl.iIiil1(new byte[]{}, new byte[]{}) + this.adType + lIIl.iIiil1(new byte[]{}, new byte[]{}) + pageInfo.getSummary() + lIIl.iIiil1(new byte[]{}, new byte[]{}) + this.position + lIIl.iIiil1(new byte[]{}, new byte[]{});
   }

   @Override
   public void onLoadersChanged(AdLoader loader, AdLoader previousLoader) {
      // Each method measures its own run time and prints it only when the elapsed milliseconds
      // exceed the same fixed threshold, at every exit point.
      long startTime = System.currentTimeMillis();

      if (previousLoader != null) {
         // The outgoing loader is detached from whichever scheduler currently owns it, so two
         // schedulers never hold it at once.
         if (previousLoader.getScheduler() != null) {
            this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
            previousLoader.getScheduler().detachLoader(previousLoader);
         }

         // Only a non-standby outgoing loader is registered back under `slotId`; a standby one is
         // simply dropped.
         if (!previousLoader.isStandby()) {
            this.registerLoader(this.slotId, previousLoader);
         }
      }

      // A standby new loader is never added here. Otherwise it is detached first so that
      // `insertLoader` does not leave a duplicate entry, then registered and inserted.
      if (!loader.isStandby()) {
         this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
         this.detachLoader(loader);
         this.registerLoader(this.slotId, loader);
         this.insertLoader(loader);
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628256L) {
         System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public boolean canLoad() {
      long startTime = System.currentTimeMillis();

      AdLoader loader = this.takeLoader();
      // With no current loader nothing can load.
      if (loader == null) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1702285628256L) {
            System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
         }
         return false;
      } else if ((loader.isStandby() || loader.isPending() || loader.isBackup()) && (loader.hasShown() || loader.isInvalid())) {
         // the current loader can no longer be used, move on to the next one in the chain
         AdLoader nextLoader = this.pollLoader(loader.isBackup());
         // `pollLoader` looks in the backup or non-backup pool, matching the spent loader's role;
         // finding nothing ends the chain with false.
         if (nextLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628256L) {
               System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;
         } else {
            // After swapping in the next loader, the method calls itself. Recursion stops when a
            // loader passes or `pollLoader` runs dry. Example: chain A (shown), B (invalid), C
            // (fresh) gives two swaps, then true.
            AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}) + nextLoader.getInfo(), this.enabled);
            this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
            this.detachLoader(loader);
            this.insertLoader(nextLoader);
            boolean result = this.canLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628256L) {
               System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
         }
      } else {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1702285628256L) {
            System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
         }
         // This is reached when the loader is neither standby, pending nor backup, even if it was
         // shown, or when it has a role but is neither shown nor invalid.
         return true;
      }
   }

   @Override
   public void showAd(Activity activity, int index) {
      long startTime = System.currentTimeMillis();

      AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}), this.enabled);
      AdLoader loader = this.takeLoader();
      // The fallback comes from `AdLoaderSelector`. `fallbackToCurrent` records that the shown
      // loader came from there and not from the chain.
      if (loader == null) {
         AdLoader[] fallbackLoaders = AdLoaderSelector.selectBestLoaders(this.adType, this.slot, null, true, false);
         loader = fallbackLoaders.length > 0 ? fallbackLoaders[0] : null;
         if (loader != null) {
            this.fallbackToCurrent = true;
            this.insertLoader(loader);
         } else {
            AppLogger.info(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
         }
      }

      // `oldLoader` is read from the head of the list before any switching, so it is what the
      // queue held on entry to this step.
      AdLoader oldLoader = this.loaders.size() > 0 ? this.loaders.get(0) : null;
      if (loader != null) {
         loader.setScheduler(this);
         AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}), this.enabled);
         boolean isReleased = loader.hasShown();
         boolean isRecycled = loader.isInvalid();
         // A shown or invalid loader cannot be displayed again; `reason` only labels which case
         // applied in logs and the failure event.
         if (isReleased || isRecycled) {
            String reason;
            if (isReleased) {
               reason = lIIl.iIiil1(new byte[]{}, new byte[]{});
            } else {
               reason = lIIl.iIiil1(new byte[]{}, new byte[]{});
            }
            AppLogger.infoWithFile(this.logTag, this.logPrefix + reason + lIIl.iIiil1(new byte[]{}, new byte[]{}) + loader.getInfo(), this.enabled);
            AdLoader switchLoader = null;
            // The queued head is preferred as the replacement. Otherwise the spent loader is
            // detached and a fresh one is fetched; getting the same loader back counts as none.
            if (oldLoader != null) {
               switchLoader = oldLoader;
               AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}) + switchLoader.getInfo(), this.enabled);
            } else {
               this.detachLoader(loader);
               AdLoader newLoader = this.fetchLoader(loader.isBackup(), true);
               if (newLoader == loader) {
                  newLoader = null;
               }
               switchLoader = newLoader;
               if (switchLoader != null) {
                  AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}) + switchLoader.getInfo(), this.enabled);
               }
            }

            // The replacement goes through `showAd` again, so the shown and invalid checks repeat
            // on it.
            if (switchLoader != null) {
               this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
               this.removeLoader(loader, false);
               this.insertLoader(switchLoader);
               this.showAd(activity, index);
            } else {
               // With no replacement, the failure reason gets a fixed prefix and a 503 event is
               // sent to listeners.
               AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}), this.enabled);
               loader.setFailReason(lIIl.iIiil1(new byte[]{}, new byte[]{}) + reason);
               this.dispatchEvent(new AdSlot4(503, reason));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628256L) {
               System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
         }

         AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}) + loader.getInfo());
         // `isExpired` actually holds what `AdLoadCache.isAvailable` returns. It is only passed on
         // to `pickLoader` or `findLoaders`.
         boolean isExpired = AdLoadCache.isAvailable(loader);
         AdLoader targetLoader;
         // Without `autoFill`, the queued head replaces the current loader when `compareLoaders`
         // ranks the current one lower, that is, when it returns a negative value.
         if (!this.autoFill) {
            if (compareLoaders(loader, oldLoader) < 0) {
               this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
               this.detachLoader(oldLoader);
               this.insertLoader(oldLoader);
               loader = oldLoader;
            }

            // A non-null result from `pickLoader` becomes the shown loader. The one it displaces
            // is re-registered and the slot data saved, unless it is standby.
            targetLoader = this.pickLoader(loader, isExpired);
            if (targetLoader != null) {
               this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
               this.detachLoader(loader);
               this.insertLoader(targetLoader);
               if (!loader.isStandby()) {
                  this.registerLoader(this.slotId, loader);
                  this.getSlot().saveAdData(this.slotId);
               }

               AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}) + targetLoader.getDetail() + lIIl.iIiil1(new byte[]{}, new byte[]{}) + loader.getDetail() + lIIl.iIiil1(new byte[]{}, new byte[]{}));
            } else {
               // There is no better target but the cache is valid. The ad is recorded, kept or
               // destroyed, and the listener gets `hideAd` with -500; nothing is shown.
               if (AdLoadCache.isCacheValid(loader)) {
                  String reason = lIIl.iIiil1(new byte[]{}, new byte[]{});
                  AppLogger.warn(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
                  this.fallbackToCurrent = false;
                  EventReporter4.sendRecord(loader.getAdId(), 1);
                  if (!loader.isStandby()) {
                     this.registerLoader(this.slotId, loader);
                     this.getSlot().saveAdData(this.slotId);
                  } else {
                     AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
                     loader.destroy();
                  }

                  if (this.listener != null) {
                     this.listener.hideAd(new AdSlot4(-500, lIIl.iIiil1(new byte[]{}, new byte[]{})));
                  }

                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1702285628256L) {
                     System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
                  }
                  return;
               }

               AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
               // With no target and an invalid cache, the current loader itself is shown.
               targetLoader = loader;
            }
         } else {
            // `findLoaders` returns a pair: index 0 is the target and index 1 replaces `oldLoader`
            // for the later `loadAd` call.
            AdLoader[] entry = this.findLoaders(loader, isExpired);
            targetLoader = entry[0];
            oldLoader = entry[1];
            if (targetLoader != null) {
               // A standby loader is destroyed as soon as a target replaces it. It is still
               // detached afterwards, and skips registration.
               if (loader.isStandby()) {
                  loader.destroy();
               }

               this.log.append(lIIl.iIiil1(new byte[]{}, new byte[]{}));
               this.detachLoader(loader);
               this.insertLoader(targetLoader);
               if (!loader.isStandby()) {
                  this.registerLoader(this.slotId, loader);
                  this.getSlot().saveAdData(this.slotId);
               }

               // Only a valid-cache loader is recorded, with the same count of 1 as the no-target
               // branch.
               if (AdLoadCache.isCacheValid(loader)) {
                  EventReporter4.sendRecord(loader.getAdId(), 1);
               }

               AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}) + targetLoader.getDetail() + lIIl.iIiil1(new byte[]{}, new byte[]{}) + loader.getDetail() + lIIl.iIiil1(new byte[]{}, new byte[]{}));
            } else {
               if (AdLoadCache.isCacheValid(loader)) {
                  String reason = lIIl.iIiil1(new byte[]{}, new byte[]{});
                  AppLogger.warn(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
                  this.fallbackToCurrent = false;
                  EventReporter4.sendRecord(loader.getAdId(), 1);
                  if (!loader.isStandby()) {
                     this.registerLoader(this.slotId, loader);
                     this.getSlot().saveAdData(this.slotId);
                  } else {
                     AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
                     loader.destroy();
                  }

                  if (this.listener != null) {
                     this.listener.hideAd(new AdSlot4(-500, lIIl.iIiil1(new byte[]{}, new byte[]{})));
                  }

                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1702285628256L) {
                     System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
                  }
                  return;
               }

               AppLogger.debugChunked(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}));
               targetLoader = loader;
            }

            // In `autoFill` mode, `AdLoaderHelper.loadAd` gets target, current and old loaders,
            // but only if the slot exists and the target's eCPM is not below its limit.
            if (this.slot != null && !this.slot.isEcpmBelowLimit(null, targetLoader)) {
               AdLoaderHelper.loadAd(targetLoader, loader, oldLoader);
            }
         }

         // A copy of the target is shown, bound to this scheduler so callbacks come back here. A
         // missing slot or low eCPM leads to `reportLoad` instead of display.
         if (this.slot != null && !this.slot.isEcpmBelowLimit(null, targetLoader)) {
            AdLoader advancedLoader = targetLoader.createCopy(this.context, this.getSlot(), this.tracker, this.key, this.listener);
            advancedLoader.setScheduler(this);
            advancedLoader.show(activity, index);
         } else {
            this.reportLoad(targetLoader);
         }
      } else {
         AppLogger.infoWithFile(this.logTag, this.logPrefix + lIIl.iIiil1(new byte[]{}, new byte[]{}), this.enabled);
         this.fallbackToCurrent = false;
         int errorCode;
         String errorMsg;
         // With no loader at all, the code is 509 when the slot reports `key` as already loaded
         // and 500 otherwise.
         if (this.getSlot().isLoaded(this.key)) {
            errorCode = 509;
            errorMsg = lIIl.iIiil1(new byte[]{}, new byte[]{});
         } else {
            errorCode = 500;
            errorMsg = lIIl.iIiil1(new byte[]{}, new byte[]{});
         }
         this.dispatchEvent(new AdSlot4(errorCode, errorMsg));
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628256L) {
         System.out.println(elapsed + lIIl.iIiil1(new byte[]{}, new byte[]{}));
      }
   }
}
