/*
 * Converts data-layer blocking reasons into domain BlockingReason objects, and builds a domain
 * reason from a status code. toBlockingReasonResponse walks the source list and calls
 * toBlockingReason on each entry, then wraps the collected results in a BlockingReasonResponse.
 * statusToBlockingReason copies status, tag, choice, label and explanation ids from one of three
 * BlockingReasonEnum constants. Every method reads and rewrites the two shared static counters.
 * Each branch choice therefore depends on the calls made before it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReason;
import br.com.cysanex.dalrolia.card.features.blockingreason.data.model.DBlockingReasonResponse;
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.BlockingReasonEnum;
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason;
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReasonResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BlockingReasonMapper {
  // Counters that drive the opaque branch conditions below.
  private static int blockingState;
  /**
   * Starts at 1. Each update adds a constant to one counter field and stores the sum modulo 128
   * into one of the two fields.
   */
  private static int blockingCounter = 1;

  public static final BlockingReasonResponse toBlockingReasonResponse(
      DBlockingReasonResponse dBlockingReasonResponse) {
    int unused = 2 % 2;
    int seed = blockingCounter + 63;
    blockingState = seed % 128;
    Iterable<DBlockingReason> blockingReasons;
    // With the initial counter of 1, seed is 64, so blockingState becomes 64 and the else branch
    // runs.
    if (seed % 2 != 0) {
      Intrinsics.checkNotNullParameter(dBlockingReasonResponse, "");
      blockingReasons = (Iterable) dBlockingReasonResponse.getBlockingReasons();
      int trap = 99 / 0;
    } else {
      // Kotlin's checkNotNullParameter throws NullPointerException on a null argument before any
      // field is read.
      Intrinsics.checkNotNullParameter(dBlockingReasonResponse, "");
      blockingReasons = (Iterable) dBlockingReasonResponse.getBlockingReasons();
    }
    // collectionSizeOrDefault uses the source size when the source is a Collection, otherwise 10,
    // as the result list's initial capacity.
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockingReasons, 10));
    int listState = blockingState;
    int listBoth = listState & 0x77;
    int listEither = (listState | 0x77) & ~listBoth;
    int listCarry = -(-(listBoth << 1));
    // The mask arithmetic reduces to a plain sum, listState + 0x77. For example, 64 + 119 = 183,
    // which is stored as 55.
    int listNext = ((listEither | listCarry) << 1) - (listEither ^ listCarry);
    blockingCounter = listNext % 128;
    int listParity = listNext % 2;
    Collection collection = (Collection) list;
    Iterator<DBlockingReason> iterator = blockingReasons.iterator();
    int iterState = blockingState;
    int iterMixed = iterState & ~0x31 | ~iterState & 0x31;
    int iterCarry = (iterState & 0x31) << 1;
    // iterNext equals iterState + 0x31, because xor plus the shifted and gives addition. For
    // example, 64 + 49 = 113 becomes the counter.
    int iterNext = ((iterMixed | iterCarry) << 1) - (iterCarry ^ iterMixed);
    blockingCounter = iterNext % 128;
    int iterParity = iterNext % 2;
    // Entries are mapped and appended in iteration order, and an empty source yields an empty
    // list. Inside the loop only blockingState is written, adding 25, 31 and 81, while
    // toBlockingReason rewrites blockingCounter.
    while (iterator.hasNext()) {
      int loopState = blockingCounter;
      int loopNext = (loopState & ~0x19 | ~loopState & 0x19) - ~-(-((loopState & 0x19) << 1)) - 1;
      blockingState = loopNext % 128;
      int loopParity = loopNext % 2;
      BlockingReason reason = toBlockingReason(iterator.next());
      int addState = blockingCounter;
      int addHigh = (addState ^ 0x1f | addState & 0x1f) << 1;
      int addLow = -(~addState & 0x1f | addState & ~0x1f);
      int addNext = ((addHigh | addLow) << 1) - (addLow ^ addHigh);
      blockingState = addNext % 128;
      int addParity = addNext % 2;
      collection.add(reason);
      int endState = blockingCounter;
      int endNext = (endState ^ 0x52) + ((endState & 0x52) << 1) - 1;
      blockingState = endNext % 128;
      int endParity = endNext % 2;
    }
    List mapped = (List) collection;
    BlockingReasonResponse blockingReasonResponse = new BlockingReasonResponse(mapped);
    int exitState = blockingCounter;
    // exitNext is blockingCounter + 71. It is read after the last toBlockingReason call has moved
    // the counter.
    int exitNext = (exitState ^ 0x47) + ((exitState & 0x47) << 1);
    blockingState = exitNext % 128;
    if (exitNext % 2 != 0) {
      int trap = 84 / 0;
    }
    return blockingReasonResponse;
  }

  public static final BlockingReason toBlockingReason(DBlockingReason dBlockingReason) {
    int unused = 2 % 2;
    int state = blockingCounter;
    // next = state + 15. From the initial counter 1 it is 16, so blockingState is 16 and the else
    // branch below runs.
    int next = (state ^ 0xf) + ((state & 0xf) << 1);
    blockingState = next % 128;
    String status;
    if (next % 2 != 0) {
      Intrinsics.checkNotNullParameter(dBlockingReason, "");
      status = dBlockingReason.getStatus();
      int trap = 7 / 0;
    } else {
      Intrinsics.checkNotNullParameter(dBlockingReason, "");
      status = dBlockingReason.getStatus();
    }
    int tagState = blockingState;
    int tagMixed = tagState ^ 0x59;
    int tagCarry = -(-((tagState & 0x59) << 1));
    // tagNext = tagState + 0x59. With blockingState 16 it is 105, which is odd, so the else branch
    // reads tag and label.
    int tagNext = (tagMixed & tagCarry) + (tagCarry | tagMixed);
    blockingCounter = tagNext % 128;
    String tag;
    int label;
    if (tagNext % 2 == 0) {
      tag = dBlockingReason.getTag();
      label = dBlockingReason.getLabel();
      int trap = 80 / 0;
    } else {
      tag = dBlockingReason.getTag();
      label = dBlockingReason.getLabel();
    }
    int choice = dBlockingReason.getChoice();
    int explanation = dBlockingReason.getExplanation();
    // Arguments go in the order status, tag, choice, label, explanation, which differs from the
    // order in which the fields were read.
    BlockingReason blockingReason = new BlockingReason(status, tag, choice, label, explanation);
    // exitNext uses blockingState, not the counter just written. From 16 it is 115, so the counter
    // becomes 115 and the reason is returned.
    int exitNext = blockingState + 99;
    blockingCounter = exitNext % 128;
    if (exitNext % 2 == 0) {
      throw null;
    }
    return blockingReason;
  }

  public static final BlockingReason statusToBlockingReason(String status) {
    int unused = 2 % 2;
    int state = blockingCounter;
    // next reduces to state + 21, since (a & b) + (a | b) equals a + b.
    int next = (state & 0x15) + (state | 0x15);
    blockingState = next % 128;
    int parity = next % 2;
    BlockingReason blockingReason;
    // Intrinsics.areEqual handles null, so a null status matches neither code and falls through to
    // the last branch.
    if (Intrinsics.areEqual(status, "STLC")) {
      // stolenEntry reduces to blockingCounter + 49, since -2 - ~x equals x - 1.
      int stolenEntry = -2 - ~(blockingCounter + 50);
      blockingState = stolenEntry % 128;
      int stolenEntryParity = stolenEntry % 2;
      String reasonStatus = BlockingReasonEnum.STOLEN_CARD.getReasonStatus();
      int reasonLabelId = BlockingReasonEnum.STOLEN_CARD.getReasonLabelId();
      BlockingReasonEnum stolenCard = BlockingReasonEnum.STOLEN_CARD;
      int stolenState = blockingState;
      int stolenHigh = (stolenState | 0x39) << 1;
      int stolenLow = -(~stolenState & 0x39 | stolenState & ~0x39);
      // stolenNext = stolenState + 0x39 (57); the high and low terms add back to a plain sum.
      int stolenNext = (stolenHigh ^ stolenLow) + ((stolenLow & stolenHigh) << 1);
      blockingCounter = stolenNext % 128;
      int reasonChoiceId;
      int reasonExplanationId;
      String reasonTag;
      if (stolenNext % 2 == 0) {
        reasonChoiceId = stolenCard.getReasonChoiceId();
        reasonExplanationId = BlockingReasonEnum.STOLEN_CARD.getReasonExplanationId();
        reasonTag = BlockingReasonEnum.STOLEN_CARD.getReasonTag();
        int trap = 65 / 0;
      } else {
        reasonChoiceId = stolenCard.getReasonChoiceId();
        reasonExplanationId = BlockingReasonEnum.STOLEN_CARD.getReasonExplanationId();
        reasonTag = BlockingReasonEnum.STOLEN_CARD.getReasonTag();
      }
      blockingReason = new BlockingReason(reasonStatus, reasonTag, reasonChoiceId, reasonLabelId, reasonExplanationId);
      int stolenExit = blockingState + 113;
      int stolenExitState = stolenExit % 128;
      blockingCounter = stolenExitState;
      if (stolenExit % 2 == 0) {
        int trap = 6 / 0;
      }
      int exitMixed = stolenExitState ^ 0x23;
      int exitCarry = -(-((stolenExitState & 0x23) << 1));
      // exitNext = stolenExitState + 35, and it overwrites blockingState only.
      int exitNext = (exitMixed ^ exitCarry) + ((exitMixed & exitCarry) << 1);
      blockingState = exitNext % 128;
      int exitParity = exitNext % 2;
    } else if (Intrinsics.areEqual(status, "DAMC")) {
      int damagedState = blockingState;
      int damagedBoth = damagedState & 0x31;
      int damagedEither = damagedState ^ 0x31 | damagedBoth;
      // damagedNext reduces to damagedState + 49, because both is a subset of either.
      int damagedNext = ((damagedBoth | damagedEither) << 1) - (damagedEither ^ damagedBoth);
      blockingCounter = damagedNext % 128;
      if (damagedNext % 2 == 0) {
        BlockingReasonEnum.DAMAGED_CARD.getReasonStatus();
        BlockingReasonEnum.DAMAGED_CARD.getReasonLabelId();
        throw null;
      }
      String reasonStatus = BlockingReasonEnum.DAMAGED_CARD.getReasonStatus();
      int reasonLabelId = BlockingReasonEnum.DAMAGED_CARD.getReasonLabelId();
      int reasonChoiceId = BlockingReasonEnum.DAMAGED_CARD.getReasonChoiceId();
      int reasonExplanationId = BlockingReasonEnum.DAMAGED_CARD.getReasonExplanationId();
      String reasonTag = BlockingReasonEnum.DAMAGED_CARD.getReasonTag();
      blockingReason = new BlockingReason(reasonStatus, reasonTag, reasonChoiceId, reasonLabelId, reasonExplanationId);
      int damagedExitState = blockingState;
      int damagedMixed = damagedExitState ^ 0x65;
      int damagedCarry = (damagedExitState & 0x65) << 1;
      // damagedExit = damagedExitState + 101.
      int damagedExit = (damagedMixed & damagedCarry) + (damagedCarry | damagedMixed);
      blockingCounter = damagedExit % 128;
      if (damagedExit % 2 == 0) {
        throw null;
      }
    } else {
      // Any status other than the two codes, including an empty or null one, maps to LOST_CARD.
      String reasonStatus = BlockingReasonEnum.LOST_CARD.getReasonStatus();
      int reasonLabelId = BlockingReasonEnum.LOST_CARD.getReasonLabelId();
      int lostState = blockingState;
      int lostNext = (lostState & 0x31) + (lostState | 0x31);
      blockingCounter = lostNext % 128;
      int lostParity = lostNext % 2;
      int reasonChoiceId = BlockingReasonEnum.LOST_CARD.getReasonChoiceId();
      int reasonExplanationId = BlockingReasonEnum.LOST_CARD.getReasonExplanationId();
      String reasonTag = BlockingReasonEnum.LOST_CARD.getReasonTag();
      blockingReason = new BlockingReason(reasonStatus, reasonTag, reasonChoiceId, reasonLabelId, reasonExplanationId);
      int lostExitState = blockingState;
      int lostExit = (lostExitState & 0x55) + (lostExitState | 0x55);
      blockingCounter = lostExit % 128;
      int lostExitParity = lostExit % 2;
      // lostFinal = lostExitState + 117. It replaces the counter value set just above, so only
      // this write survives.
      int lostFinal = ((lostExitState | 0x76) << 1) - (lostExitState ^ 0x76) - 1;
      blockingCounter = lostFinal % 128;
      int lostFinalParity = lostFinal % 2;
    }
    // All three branches arrive here with a constructed reason. exit adds 29 to whatever counter
    // value the branch left.
    int exit = blockingCounter + 29;
    blockingState = exit % 128;
    if (exit % 2 != 0) {
      int trap = 81 / 0;
    }
    return blockingReason;
  }
}
