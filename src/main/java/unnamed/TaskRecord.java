/*
 * Holds one mutable record of ten fields: two longs, three ints, three booleans, a String label
 * and an AdPositionConfig owner. Each field is set and read only through its own setter and
 * getter, and none of them checks or converts the value. equals, hashCode and toString all read
 * the fields through those getters, so a subclass that overrides a getter changes all three.
 * equals and hashCode use the same ten fields, which keeps the rule that equal records have equal
 * hash codes.
 */
package unnamed;

public class TaskRecord {
   private int retryCount;
   private long timestamp;
   /**
    * This is the only volatile field, so a write from one thread is seen by the next read on
    * another thread; the other nine fields have no such guarantee.
    */
   private volatile boolean enabled;
   private long offset;
   /**
    * May be null; equals treats two null labels as equal and hashCode uses 43 in place of a null
    * label's hash.
    */
   private String label;
   /**
    * Stored as the reference passed in, so later changes to that AdPositionConfig also change this
    * record's equality and hash code.
    */
   private AdPositionConfig owner;
   private boolean visible;
   private boolean locked;
   private int priority;
   private int limit;

   /**
    * Any int is stored as given, including zero and negatives.
    */
   public void setRetryCount(int retryCount) {
      long startTime = System.currentTimeMillis();
      this.retryCount = retryCount;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   public void setPriority(int priority) {
      long startTime = System.currentTimeMillis();
      this.priority = priority;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   public AdPositionConfig getOwner() {
      long startTime = System.currentTimeMillis();
      AdPositionConfig value = this.owner;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Null is accepted and is handled by equals, hashCode and toString without throwing.
    */
   public void setOwner(AdPositionConfig owner) {
      long startTime = System.currentTimeMillis();
      this.owner = owner;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Changing this or any other field used by hashCode while the record sits in a hash-based set
    * or map key leaves it in the wrong bucket, so lookups can then miss it.
    */
   public void setLimit(int limit) {
      long startTime = System.currentTimeMillis();
      this.limit = limit;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   public int getRetryCount() {
      long startTime = System.currentTimeMillis();
      int value = this.retryCount;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setVisible(boolean visible) {
      long startTime = System.currentTimeMillis();
      this.visible = visible;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   public int getLimit() {
      long startTime = System.currentTimeMillis();
      int value = this.limit;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setLabel(String label) {
      long startTime = System.currentTimeMillis();
      this.label = label;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Checks identity first, then type, then canEqual, then the eight primitive fields, and only
    * then the two object fields, returning false at the first difference.
    */
   @Override
   public boolean equals(Object o) {
      long startTime = System.currentTimeMillis();
      if (o == this) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1702285628295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         }

         return true;
      } else if (!(o instanceof TaskRecord)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1702285628295L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         // The cast cannot fail because the instanceof test above has already rejected every
         // non-TaskRecord.
         TaskRecord other = (TaskRecord)o;
         // Asks the other object rather than this one, so a subclass that narrows canEqual can
         // refuse equality with a plain TaskRecord. Both directions of equals then give the same
         // answer.
         if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getOffset() != other.getOffset()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getRetryCount() != other.getRetryCount()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getLimit() != other.getLimit()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isLocked() != other.isLocked()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            // Breaking out of this block means the labels match, either both null or equal by
            // String.equals. Falling through to the end of the block returns false. For example,
            // null against "a" returns false, and "a" against "a" continues on to the owner check.
            labelsEqual: {
               String label = this.getLabel();
               String otherLabel = other.getLabel();
               if (label == null) {
                  if (otherLabel == null) {
                     break labelsEqual;
                  }
               } else if (label.equals(otherLabel)) {
                  break labelsEqual;
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1702285628295L) {
                  System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            // Same null-safe pattern as the label check, but the owners are compared with
            // AdPositionConfig's own equals.
            ownersEqual: {
               AdPositionConfig owner = this.getOwner();
               AdPositionConfig otherOwner = other.getOwner();
               if (owner == null) {
                  if (otherOwner == null) {
                     break ownersEqual;
                  }
               } else if (owner.equals(otherOwner)) {
                  break ownersEqual;
               }

               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1702285628295L) {
                  System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628295L) {
               System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // Reached only when all ten fields have matched.
            return true;
         }
      }
   }

   /**
    * Folds the ten fields into one int by repeated multiply-by-59-and-add, in the same field order
    * that equals compares them.
    */
   @Override
   public int hashCode() {
      long startTime = System.currentTimeMillis();
      long offset = this.getOffset();
      // Folds the high 32 bits of offset into the low 32 bits before narrowing, so both halves
      // count. For example, offset 0x1_0000_0002 gives 0x1_0000_0003, which narrows to 3, and the
      // result starts at 62.
      int result = (int)(offset ^ offset >>> 32) + 59;
      long timestamp = this.getTimestamp();
      // The same fold as for offset, with the XOR operands swapped, which gives the same value
      // since XOR is commutative.
      result = result * 59 + (int)(timestamp >>> 32 ^ timestamp);
      result = result * 59 + this.getRetryCount();
      result = result * 59 + this.getLimit();
      // A boolean adds 79 when true and 97 when false, so the two states give different hashes.
      result = result * 59 + (this.isEnabled() ? 79 : 97);
      result = result * 59 + (this.isLocked() ? 79 : 97);
      result = result * 59 + (this.isVisible() ? 79 : 97);
      result = result * 59 + this.getPriority();
      String label = this.getLabel();
      // A null label adds the constant 43 instead of calling hashCode, so a null label never
      // throws.
      result = result * 59 + (label == null ? 43 : label.hashCode());
      AdPositionConfig owner = this.getOwner();
      // Delegates to AdPositionConfig's hashCode, which must agree with that class's equals for
      // this method to stay consistent with equals here.
      result = result * 59 + (owner == null ? 43 : owner.hashCode());
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public boolean isLocked() {
      long startTime = System.currentTimeMillis();
      boolean value = this.locked;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Returns true for any TaskRecord, subclasses included, and false for null because instanceof
    * is false for null.
    */
   public boolean canEqual(Object o) {
      long startTime = System.currentTimeMillis();
      boolean result = o instanceof TaskRecord;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public long getOffset() {
      long startTime = System.currentTimeMillis();
      long value = this.offset;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Reads the field by its simple name rather than this.timestamp; both refer to the same
    * instance field because no local shadows it before this line.
    */
   public long getTimestamp() {
      long startTime = System.currentTimeMillis();
      long timestampLocal = timestamp;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return timestampLocal;
   }

   public boolean isVisible() {
      long startTime = System.currentTimeMillis();
      boolean value = this.visible;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setLocked(boolean locked) {
      long startTime = System.currentTimeMillis();
      this.locked = locked;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Being a volatile write, this value is seen by a later isEnabled call on any thread.
    */
   public void setEnabled(boolean enabled) {
      long startTime = System.currentTimeMillis();
      this.enabled = enabled;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   public String getLabel() {
      long startTime = System.currentTimeMillis();
      String value = this.label;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Any long is stored as given; no range or ordering check is made against the other fields.
    */
   public void setTimestamp(long timestamp) {
      long startTime = System.currentTimeMillis();
      this.timestamp = timestamp;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * The value is stored unchanged. hashCode folds it to 32 bits, so different offsets can share a
    * hash while still being unequal under equals.
    */
   public void setOffset(long offset) {
      long startTime = System.currentTimeMillis();
      this.offset = offset;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
   }

   public boolean isEnabled() {
      long startTime = System.currentTimeMillis();
      boolean value = this.enabled;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public int getPriority() {
      long startTime = System.currentTimeMillis();
      int value = this.priority;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   /**
    * Builds a string from all ten field values, each placed between fixed text pieces returned by
    * StringDecryptor.decrypt.
    */
   @Override
   public String toString() {
      long startTime = System.currentTimeMillis();
      // Field order here is offset, timestamp, retryCount, limit, label, owner, enabled, locked,
      // visible, priority. This differs from the equals order in where label and owner fall.
      // String concatenation prints a null label or owner as "null" and calls the owner's toString
      // otherwise.
      String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOffset() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getRetryCount() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLimit() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getOwner() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isEnabled() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isLocked() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.isVisible() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.getPriority() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1702285628295L) {
         System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }

      return result;
   }
}
