/*
 * Runs a small stack machine one opcode per call, for a caller that drives it step by step. Five
 * typed arrays share one stack pointer, so each index is one stack position, and its live value
 * sits in whichever array the pushing opcode wrote. Object slots 9 to 12 and int slot 13 hold
 * constructor arguments, and dedicated opcodes push or replace them. The caller writes the operand
 * fields, calls execute, then reads compareResult or a result field. To collect values, it sets
 * stackOffset and runs opcode 1, then pulls entries in order with opcodes 2, 14, 64 and 71.
 */
package com.quariria.security.keystore;

public class ScriptVm {
    // Execution stacks
    private final int[] intStack = new int[14];
    /**
     * Only fourteen slots exist per array, so the working stack must stay below index 9. Pushes
     * that reach index 9 overwrite the argument slots.
     */
    private final long[] longStack = new long[14];
    private final float[] floatStack = new float[14];
    private final double[] doubleStack = new double[14];
    private final Object[] objectStack = new Object[14];
    // Stack pointers
    private int stackTop;
    /**
     * Starts at -1 and stays there until opcode 1 sets it. Each read opcode takes the slot at this
     * cursor and advances it by one, independently of stackTop.
     */
    private int readIndex;

    // Register context
    public int stackOffset;
    /**
     * Callers set the operand fields before execute. Opcode 5 and opcode 25 push objectOperand,
     * opcode 86 pushes longOperand, and opcode 72 pushes floatOperand. stackOffset is both the
     * drop count for opcode 1 and the int that opcode 11 pushes.
     */
    public Object objectOperand;
    public long longOperand;
    public float floatOperand;
    public double doubleOperand;
    /**
     * Test opcodes set this to 0 or 1; opcodes 14, 22 and 27 set it to a raw int instead. It keeps
     * its last value until one of these runs again.
     */
    public int compareResult;
    /**
     * Opcodes 2 and 17 fill this and null the stack slot they read, so afterwards the machine
     * holds the object only here.
     */
    public Object objectResult;
    public long longResult;
    public float floatResult;
    public double doubleResult;

    /**
     * Each constructor puts its object arguments into slots 9 upward in parameter order. It leaves
     * the stack empty with no read cursor, and slots that are not passed stay null or 0.
     */
    public ScriptVm(Object context, Object result, Object thirdArg) {
        objectStack[9] = context;
        objectStack[10] = result;
        objectStack[11] = thirdArg;
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Only this form sets int slot 13, which opcode 79 pushes; with the other forms opcode 79
     * pushes 0.
     */
    public ScriptVm(Object context, Object result, Object thirdArg, Object fourthArg, int intArg) {
        objectStack[9] = context;
        objectStack[10] = result;
        objectStack[11] = thirdArg;
        objectStack[12] = fourthArg;
        intStack[13] = intArg;
        stackTop = 0;
        readIndex = -1;
    }

    public ScriptVm(Object context, Object result, Object thirdArg, Object fourthArg) {
        objectStack[9] = context;
        objectStack[10] = result;
        objectStack[11] = thirdArg;
        objectStack[12] = fourthArg;
        stackTop = 0;
        readIndex = -1;
    }

    public ScriptVm(Object context) {
        objectStack[9] = context;
        stackTop = 0;
        readIndex = -1;
    }

    public ScriptVm(Object context, Object result) {
        objectStack[9] = context;
        objectStack[10] = result;
        stackTop = 0;
        readIndex = -1;
    }

    // Executes a single opcode; unknown opcodes are returned unchanged
    public int execute(int opcode) {
        // Every handled opcode returns 0 and anything else returns the opcode itself, so
        // execute(0) also returns 0 via the default branch. Going below slot 0 or past slot 13
        // throws ArrayIndexOutOfBoundsException.
        switch(opcode) {
            case 1:
                // Drops stackOffset entries without clearing them and points the read cursor at
                // the first dropped slot. For example, stackTop 5 with stackOffset 2 gives
                // stackTop 3, and later reads come from slots 3 and then 4.
                stackTop -= this.stackOffset;
                readIndex = stackTop;
                break;
            case 2:
                objectResult = this.objectStack[readIndex];
                // Nulling the slot after the read leaves objectResult as the only reference to
                // that object.
                objectStack[readIndex++] = null;
                break;
            case 3:
                // Pushes argument slots 9 and 10, growing the stack by two.
                objectStack[stackTop++] = objectStack[9];
                objectStack[stackTop++] = objectStack[10];
                break;
            case 4:
                objectStack[stackTop++] = objectStack[9];
                break;
            case 5:
                objectStack[stackTop++] = objectOperand;
                break;
            case 6:
                // Duplicates the top object; opcode 43 does the same for ints.
                objectStack[stackTop] = objectStack[stackTop - 1];
                ++stackTop;
                break;
            case 7:
                intStack[stackTop++] = 2;
                break;
            case 8:
                // Pops the divisor b and replaces a with a % b; the sign follows a, so 17,5 gives
                // 2 and -17,5 gives -2. A zero divisor throws ArithmeticException after stackTop
                // has already dropped.
                intStack[stackTop - 2] %= intStack[--stackTop];
                break;
            case 9:
                // Pops one object slot and nulls it so the array holds no stale reference.
                objectStack[--stackTop] = null;
                break;
            case 10:
                break;
            case 11:
                // Pushes stackOffset as a plain int, separately from its use by opcode 1.
                intStack[stackTop++] = this.stackOffset;
                break;
            case 12:
                // Uses the free slot above the top as scratch, adds 113 to the top int and pushes
                // a copy of the sum, so 5 becomes 118, 118. Opcodes 28, 46, 51, 116, 127 and 133
                // follow the same pattern with other constants.
                intStack[stackTop] = 113;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 13:
                // Replaces the top int with its remainder by 128 without growing the stack; 300
                // becomes 44, while -5 stays -5 because Java keeps the dividend's sign.
                intStack[stackTop] = 128;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                break;
            case 14:
                // Reads the int at the read cursor and advances it.
                compareResult = intStack[readIndex++];
                break;
            case 15:
                // Pops an int and sets 1 for non-zero, 0 for zero; opcode 29 gives the reverse.
                compareResult = intStack[--stackTop] != 0 ? 1 : 0;
                break;
            case 16:
                intStack[stackTop] = 2;
                // Replaces the top int with its parity in place, so 7 gives 1 and -7 gives -1.
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                break;
            case 17:
                // Copies the top object out and nulls its slot, but stackTop is not lowered, so
                // the emptied slot still counts as an entry.
                objectResult = this.objectStack[stackTop - 1];
                objectStack[stackTop - 1] = null;
                break;
            case 18:
                objectStack[stackTop++] = objectStack[10];
                break;
            case 19:
                intStack[stackTop++] = 38;
                break;
            case 20:
                intStack[stackTop++] = 0;
                break;
            case 21:
                // Integer division truncates toward zero, so -7,2 gives -3; a zero divisor throws
                // ArithmeticException.
                intStack[stackTop - 2] /= intStack[--stackTop];
                break;
            case 22:
                // Pops the top int into compareResult; opcode 27 reads it without popping.
                compareResult = intStack[--stackTop];
                break;
            case 23:
                intStack[stackTop++] = 7;
                break;
            case 24:
                intStack[stackTop++] = 98;
                break;
            case 25:
                // Clears only the object array. Int, long and float values in the cleared slots
                // stay until something overwrites them.
                for (int i = stackTop - 1; i >= 0; --i) {
                    objectStack[i] = null;
                }

                stackTop = 1;
                // The stack is left with exactly one entry, objectOperand at slot 0.
                objectStack[0] = objectOperand;
                break;
            case 26:
                // Pushes 2, then writes 2 above it and folds 2 % 2 into the pushed slot, so the
                // net effect is pushing 0.
                intStack[stackTop++] = 2;
                intStack[stackTop] = 2;
                intStack[stackTop - 1] %= intStack[stackTop];
                break;
            case 27:
                compareResult = intStack[stackTop - 1];
                break;
            case 28:
                intStack[stackTop] = 83;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 29:
                compareResult = intStack[--stackTop] == 0 ? 1 : 0;
                break;
            case 30:
                intStack[stackTop++] = 35;
                break;
            case 31:
                // Pops b and adds it to a; the second line then pushes a copy of the sum, because
                // the left index is taken before stackTop increments. For example, 3,4 becomes
                // 7,7.
                intStack[stackTop - 2] += intStack[--stackTop];
                intStack[stackTop++] = intStack[stackTop - 2];
                break;
            case 32:
                intStack[stackTop++] = 128;
                break;
            case 33:
                intStack[stackTop++] = 25;
                break;
            case 34:
                intStack[stackTop++] = 1;
                break;
            case 35:
                intStack[stackTop++] = 0;
                break;
            case 36:
                // Pops an object and sets 1 when it is null; opcode 57 sets 1 when it is not null.
                compareResult = objectStack[--stackTop] == null ? 1 : 0;
                objectStack[stackTop] = null;
                break;
            case 37:
                objectStack[stackTop++] = null;
                break;
            case 38:
                // Compares by reference identity, not by equals, then pops and nulls both slots.
                compareResult = objectStack[stackTop - 2] != objectStack[stackTop - 1] ? 1 : 0;
                stackTop -= 2;
                objectStack[stackTop] = null;
                objectStack[stackTop + 1] = null;
                break;
            case 39:
                // Computes the remainder into the top slot and then pops that same slot. The live
                // stack simply loses one entry and the remainder is left above stackTop.
                intStack[stackTop] = 2;
                intStack[stackTop - 1] = intStack[stackTop - 1] % intStack[stackTop];
                objectStack[--stackTop] = null;
                break;
            case 40:
                // Pops two slots: first the divisor, with the remainder folded into the slot
                // below, then that result slot, whose object entry is nulled.
                intStack[stackTop - 2] %= intStack[--stackTop];
                objectStack[--stackTop] = null;
                break;
            case 41:
                intStack[stackTop++] = 119;
                break;
            case 42:
                // Pops b and adds it to a; overflow wraps as ordinary int addition.
                intStack[stackTop - 2] += intStack[--stackTop];
                break;
            case 43:
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 44:
                objectStack[stackTop++] = null;
                // Pushes null beneath argument slot 9, growing the stack by two.
                objectStack[stackTop++] = objectStack[9];
                break;
            case 45: {
                // pushes null and takes its array length
                objectStack[stackTop++] = null;
                Object array = objectStack[stackTop - 1];
                objectStack[stackTop - 1] = null;
                intStack[stackTop - 1] = ((int[]) array).length;
                --stackTop;
                objectStack[stackTop] = null;
                break;
            }
            case 46:
                intStack[stackTop] = 51;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 47: {
                // pushes null and takes its array length
                objectStack[stackTop++] = null;
                Object array = objectStack[stackTop - 1];
                objectStack[stackTop - 1] = null;
                intStack[stackTop - 1] = ((int[]) array).length;
                break;
            }
            case 48:
                // Opcodes 48 and 49 push argument slots 11 and 12 respectively.
                objectStack[stackTop++] = objectStack[11];
                break;
            case 49:
                objectStack[stackTop++] = objectStack[12];
                break;
            case 50:
                intStack[stackTop++] = 2;
                intStack[stackTop++] = 2;
                break;
            case 51:
                intStack[stackTop] = 35;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 52:
                objectStack[stackTop++] = objectStack[11];
                // Pushes slot 11, then slot 12, then int 2, so three positions are used.
                objectStack[stackTop++] = objectStack[12];
                intStack[stackTop++] = 2;
                break;
            case 53:
                intStack[stackTop] = 25;
                // Adds 25 to the top int in place; the slot above is used as scratch and the stack
                // does not grow.
                intStack[stackTop - 1] += intStack[stackTop];
                break;
            case 54:
                // Duplicates the top int and reduces only the copy mod 128, so 300 becomes 300,
                // 44.
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                intStack[stackTop] = 128;
                intStack[stackTop - 1] %= intStack[stackTop];
                break;
            case 55:
                // Pushes argument slot 10 with a null above it.
                objectStack[stackTop++] = objectStack[10];
                objectStack[stackTop++] = null;
                break;
            case 56: {
                // Pops the top object into argument slot 10; opcodes 109 and 111 do the same for
                // slots 11 and 12.
                Object value = this.objectStack[--stackTop];
                objectStack[stackTop] = null;
                objectStack[10] = value;
                break;
            }
            case 57:
                // The reverse of opcode 36: compareResult is 1 here when the popped object is not
                // null.
                compareResult = objectStack[--stackTop] == null ? 0 : 1;
                objectStack[stackTop] = null;
                break;
            case 58: {
                // swap the two topmost entries
                Object upper = this.objectStack[stackTop - 1];
                objectStack[stackTop - 1] = objectStack[stackTop - 2];
                objectStack[stackTop - 2] = upper;
                break;
            }
            case 59: {
                // duplicate the top entry below the second one
                Object upper = this.objectStack[stackTop - 1];
                objectStack[stackTop] = upper;
                objectStack[stackTop - 1] = objectStack[stackTop - 2];
                objectStack[stackTop - 2] = upper;
                ++stackTop;
                break;
            }
            case 60:
                // Treats the two top slots as an object below an int and swaps them across arrays:
                // the int moves down and the object moves up. Opcode 82 undoes this.
                objectStack[stackTop - 1] = this.objectStack[stackTop - 2];
                objectStack[stackTop - 2] = null;
                intStack[stackTop - 2] = intStack[stackTop - 1];
                break;
            case 61: {
                // array store, then push 110
                stackTop -= 3;
                Object target = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] array = (Object[]) target;
                int index = intStack[stackTop + 1];
                Object value = objectStack[stackTop + 2];
                objectStack[stackTop + 2] = null;
                array[index] = value;
                // After the store, the freed bottom slot is reused to push the int 110.
                intStack[stackTop++] = 110;
                break;
            }
            case 62:
                intStack[stackTop - 2] -= intStack[--stackTop];
                break;
            case 63:
                // Narrows the top int to a signed byte, so 200 becomes -56.
                intStack[stackTop - 1] = (byte) intStack[stackTop - 1];
                break;
            case 64:
                // Reads a long from the read cursor and advances it, as opcode 71 does for floats.
                longResult = longStack[readIndex++];
                break;
            case 65:
                intStack[stackTop++] = 19;
                // Pushes int 19 and then long 0, growing the stack by two slots; opcode 98 does
                // the same with 112.
                longStack[stackTop++] = 0L;
                break;
            case 66:
                intStack[stackTop++] = 11;
                break;
            case 67:
                intStack[stackTop++] = 16;
                break;
            case 68:
                // Pops the shift count and arithmetic-shifts the int below, so -16,2 gives -4.
                // Only the low five bits of the count are used, so 33 shifts by 1.
                intStack[stackTop - 2] >>= intStack[--stackTop];
                break;
            case 69:
                // Adds and then narrows to a byte, so 100 plus 100 gives -56.
                intStack[stackTop - 2] += intStack[--stackTop];
                intStack[stackTop - 1] = (byte) intStack[stackTop - 1];
                break;
            case 70:
                intStack[stackTop++] = 0;
                // Pushes an int 0 and two float zeros, three slots in total.
                floatStack[stackTop++] = 0.0F;
                floatStack[stackTop++] = 0.0F;
                break;
            case 71:
                floatResult = floatStack[readIndex++];
                break;
            case 72:
                floatStack[stackTop++] = floatOperand;
                break;
            case 73:
                floatStack[stackTop++] = 0.0F;
                break;
            case 74: {
                float left = floatStack[stackTop - 2];
                // Pops the right float and writes -1, 0 or 1 into the left float's slot in the int
                // array; a NaN on either side yields -1.
                float right = floatStack[--stackTop];
                intStack[stackTop - 1] = left > right ? 1 : left == right ? 0 : -1;
                // Pops that comparison and subtracts it from the int beneath the floats. For
                // example, 5 under 2.0 and 1.0 becomes 4.
                intStack[stackTop - 2] -= intStack[--stackTop];
                break;
            }
            case 75:
                // Duplicates the top object and pushes int 0 above it; opcode 90 pushes 1 instead.
                objectStack[stackTop] = objectStack[stackTop - 1];
                ++stackTop;
                intStack[stackTop++] = 0;
                break;
            case 76: {
                // array store
                stackTop -= 3;
                Object target = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] array = (Object[]) target;
                int index = intStack[stackTop + 1];
                Object value = objectStack[stackTop + 2];
                objectStack[stackTop + 2] = null;
                array[index] = value;
                break;
            }
            case 77:
                // push null, then swap the two topmost entries
                objectStack[stackTop] = objectStack[stackTop - 1];
                objectStack[stackTop - 1] = null;
                ++stackTop;
                break;
            case 78: {
                // Copies the top object into argument slot 12 without popping it, and clears the
                // unused slot above the top.
                Object value = this.objectStack[stackTop - 1];
                objectStack[stackTop] = null;
                objectStack[12] = value;
                break;
            }
            case 79:
                // Pushes the int constructor argument, or 0 when the constructor that sets it was
                // not used.
                intStack[stackTop++] = intStack[13];
                break;
            case 80: {
                // Turns a, b into b, b, a, then pushes int 1; opcode 94 pushes 0 instead.
                Object upper = this.objectStack[stackTop - 1];
                Object lower = objectStack[stackTop - 2];
                objectStack[stackTop - 2] = upper;
                objectStack[stackTop - 1] = upper;
                objectStack[stackTop] = lower;
                ++stackTop;
                intStack[stackTop++] = 1;
                break;
            }
            case 81: {
                // Runs the opcode 60 swap and then the opcode 76 store. It then grows the stack by
                // one slot and shuffles entries below the new top.
                objectStack[stackTop - 1] = this.objectStack[stackTop - 2];
                objectStack[stackTop - 2] = null;
                intStack[stackTop - 2] = intStack[stackTop - 1];
                stackTop -= 3;
                Object target = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] array = (Object[]) target;
                int index = intStack[stackTop + 1];
                Object value = objectStack[stackTop + 2];
                objectStack[stackTop + 2] = null;
                array[index] = value;
                ++stackTop;
                // Relative to the new top T, the object at T-2 moves up to T-1 and is also copied
                // to T-3, and the int at T-3 is copied into T-2.
                Object moved = objectStack[stackTop - 2];
                objectStack[stackTop - 2] = null;
                objectStack[stackTop - 1] = moved;
                intStack[stackTop - 2] = intStack[stackTop - 3];
                objectStack[stackTop - 3] = moved;
                break;
            }
            case 82:
                // Swaps an int below an object so the object ends lower, undoing opcode 60.
                intStack[stackTop - 1] = intStack[stackTop - 2];
                objectStack[stackTop - 2] = this.objectStack[stackTop - 1];
                objectStack[stackTop - 1] = null;
                break;
            case 83:
                // Pushes 0 and swaps it with the object beneath, so an int 0 is inserted under the
                // top object.
                intStack[stackTop++] = 0;
                objectStack[stackTop - 1] = this.objectStack[stackTop - 2];
                objectStack[stackTop - 2] = null;
                intStack[stackTop - 2] = intStack[stackTop - 1];
                break;
            case 84:
                // Subtracts and narrows to a byte; opcode 99 does the same and then pushes 7.
                intStack[stackTop - 2] -= intStack[--stackTop];
                intStack[stackTop - 1] = (byte) intStack[stackTop - 1];
                break;
            case 85:
                intStack[stackTop++] = 20;
                break;
            case 86:
                longStack[stackTop++] = longOperand;
                break;
            case 87:
                // Compares the top long with 0 and writes -1, 0 or 1 into the same position's int
                // slot. The count is unchanged, and -3 gives -1.
                longStack[stackTop] = 0L;
                intStack[stackTop - 1] = longStack[stackTop - 1] < longStack[stackTop] ? -1 : longStack[stackTop - 1] == longStack[stackTop] ? 0 : 1;
                break;
            case 88:
                intStack[stackTop++] = 30;
                break;
            case 89:
                intStack[stackTop++] = 3;
                break;
            case 90:
                objectStack[stackTop] = this.objectStack[stackTop - 1];
                ++stackTop;
                intStack[stackTop++] = 1;
                break;
            case 91: {
                // duplicate the top entry below the third one
                Object upper = this.objectStack[stackTop - 1];
                objectStack[stackTop] = upper;
                objectStack[stackTop - 1] = objectStack[stackTop - 2];
                objectStack[stackTop - 2] = objectStack[stackTop - 3];
                objectStack[stackTop - 3] = upper;
                ++stackTop;
                break;
            }
            case 92:
                // Pushes argument slot 12 before slot 11, the reverse of the order used by opcode
                // 52.
                objectStack[stackTop++] = objectStack[12];
                objectStack[stackTop++] = objectStack[11];
                break;
            case 93:
                // Turns a, b into b.
                objectStack[stackTop - 2] = this.objectStack[stackTop - 1];
                objectStack[--stackTop] = null;
                break;
            case 94: {
                Object upper = this.objectStack[stackTop - 1];
                Object lower = objectStack[stackTop - 2];
                objectStack[stackTop - 2] = upper;
                objectStack[stackTop - 1] = upper;
                objectStack[stackTop] = lower;
                ++stackTop;
                intStack[stackTop++] = 0;
                break;
            }
            case 95: {
                // Runs the opcode 60 swap and then the three-slot store, leaving the stack three
                // entries shorter.
                objectStack[stackTop - 1] = this.objectStack[stackTop - 2];
                objectStack[stackTop - 2] = null;
                intStack[stackTop - 2] = intStack[stackTop - 1];
                stackTop -= 3;
                Object target = objectStack[stackTop];
                objectStack[stackTop] = null;
                Object[] array = (Object[]) target;
                int index = intStack[stackTop + 1];
                Object value = objectStack[stackTop + 2];
                objectStack[stackTop + 2] = null;
                array[index] = value;
                break;
            }
            case 96:
                intStack[stackTop++] = 110;
                // Pushes 110 and then 0.
                intStack[stackTop++] = 0;
                break;
            case 97:
                intStack[stackTop++] = 19;
                break;
            case 98:
                intStack[stackTop++] = 112;
                longStack[stackTop++] = 0L;
                break;
            case 99:
                intStack[stackTop - 2] -= intStack[--stackTop];
                intStack[stackTop - 1] = (byte) intStack[stackTop - 1];
                intStack[stackTop] = 7;
                ++stackTop;
                break;
            case 100: {
                // rotate the three topmost entries
                Object upper = this.objectStack[stackTop - 1];
                objectStack[stackTop - 1] = this.objectStack[stackTop - 2];
                objectStack[stackTop - 2] = this.objectStack[stackTop - 3];
                objectStack[stackTop - 3] = upper;
                // Also clears the unused slot just above the top.
                objectStack[stackTop] = null;
                break;
            }
            case 101:
                // Nulls the top object but keeps the slot counted.
                objectStack[stackTop - 1] = null;
                break;
            case 102:
                // Duplicates the top int and pushes 128 above it, without taking the remainder as
                // opcode 54 does.
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                intStack[stackTop++] = 128;
                break;
            case 103:
                intStack[stackTop] = 4;
                // Shifts the top int right by 4 with zero fill, so 240 gives 15 and -16 gives
                // 268435455.
                intStack[stackTop - 1] = intStack[stackTop - 1] >>> intStack[stackTop];
                break;
            case 104:
                intStack[stackTop++] = 81;
                break;
            case 105:
                intStack[stackTop++] = 85;
                break;
            case 106:
                intStack[stackTop++] = 28;
                break;
            case 107:
                stackTop -= 2;
                // Pops two ints and sets 1 when the lower one is at least the upper one; 3,5 gives
                // 0 and 5,5 gives 1.
                compareResult = intStack[stackTop] < intStack[stackTop + 1] ? 0 : 1;
                break;
            case 108:
                intStack[stackTop++] = 23;
                break;
            case 109: {
                Object value = this.objectStack[--stackTop];
                objectStack[stackTop] = null;
                objectStack[11] = value;
                break;
            }
            case 110:
                intStack[stackTop++] = 4;
                break;
            case 111: {
                Object value = this.objectStack[--stackTop];
                objectStack[stackTop] = null;
                objectStack[12] = value;
                break;
            }
            case 112:
                objectStack[stackTop++] = objectStack[10];
                objectStack[stackTop++] = objectStack[11];
                objectStack[stackTop++] = objectStack[12];
                break;
            case 113:
                intStack[stackTop++] = 75;
                break;
            case 114:
                intStack[stackTop++] = 61;
                break;
            case 115: {
                // Copies the top object into slot 12 without popping it, then pushes argument slot
                // 10.
                Object value = this.objectStack[stackTop - 1];
                objectStack[stackTop] = null;
                objectStack[12] = value;
                objectStack[stackTop++] = objectStack[10];
                break;
            }
            case 116:
                intStack[stackTop] = 115;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 117:
                intStack[stackTop++] = 33;
                break;
            case 118:
                intStack[stackTop++] = 70;
                break;
            case 119:
                intStack[stackTop++] = 123;
                break;
            case 120:
                intStack[stackTop++] = 8;
                break;
            case 121:
                intStack[stackTop++] = 62;
                break;
            case 122:
                // Pushes argument slots 10 and 11.
                objectStack[stackTop++] = objectStack[10];
                objectStack[stackTop++] = objectStack[11];
                break;
            case 123:
                // Replaces the top object with int 0 in the same position.
                objectStack[--stackTop] = null;
                intStack[stackTop++] = 0;
                break;
            case 124:
                intStack[stackTop++] = 89;
                break;
            case 125:
                intStack[stackTop++] = 97;
                break;
            case 126:
                intStack[stackTop++] = 21;
                break;
            case 127:
                intStack[stackTop] = 11;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 128:
                intStack[stackTop++] = 74;
                break;
            case 129:
                intStack[stackTop++] = 26;
                break;
            case 130:
                intStack[stackTop++] = 72;
                break;
            case 131:
                intStack[stackTop++] = 13;
                break;
            case 132:
                // Clears the slot above the top and argument slot 10; stackTop does not change.
                objectStack[stackTop] = null;
                objectStack[10] = null;
                break;
            case 133:
                intStack[stackTop] = 55;
                intStack[stackTop - 1] = intStack[stackTop - 1] + intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                ++stackTop;
                break;
            case 134:
                intStack[stackTop++] = 46;
                break;
            case 135:
                intStack[stackTop] = 0;
                intStack[stackTop - 1] = intStack[stackTop - 1] / intStack[stackTop];
                break;
            case 136:
                intStack[stackTop++] = 40;
                break;
            case 137:
                intStack[stackTop++] = 9;
                // Pushes 9 and immediately adds it into the int below, so the top grows by 9 in
                // place. Opcode 138 does the same with 121, wrapping on overflow.
                intStack[stackTop - 2] += intStack[--stackTop];
                break;
            case 138:
                intStack[stackTop++] = 121;
                intStack[stackTop - 2] += intStack[--stackTop];
                break;
            case 139:
                intStack[stackTop++] = 90;
                break;
            case 140:
                intStack[stackTop++] = 111;
                break;
            case 141:
                intStack[stackTop++] = 20;
                intStack[stackTop] = 0;
                intStack[stackTop - 1] /= intStack[stackTop];
                break;
            default:
                return opcode;
        }

        return 0;
    }

}
