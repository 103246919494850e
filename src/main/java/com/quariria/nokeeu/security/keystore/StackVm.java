/*
 * Runs a stack program one opcode at a time: the caller passes each opcode to execute, which
 * pushes, pops, combines or moves values on five parallel arrays that share a single stack
 * pointer, so an int and an object pushed at the same height use the same index in different
 * arrays. Inputs arrive through the public argument fields and the slots the constructors fill.
 * Outputs leave through condition, the result fields, fixed slots and stores into arrays taken
 * from the stack. Opcode 2 fixes readPointer below the stack top, and opcodes 3, 13 and 106 then
 * read forward from it, so 2 must run before any of them.
 */
package com.quariria.nokeeu.security.keystore;

/**
 * Small stack machine: each call to {@link #execute(int)} runs one opcode against
 * typed stacks that share one stack pointer. Slots 11 to 17 hold the constructor
 * arguments and locals.
 */
public class StackVm {
    /**
     * Pushed onto the long stack by opcode 85.
     */
    public long longArg;
    /**
     * Written by the test opcodes 13, 16, 23, 28, 37, 38, 42, 66 and 137 for the caller to read
     * after the step; the meaning of 0 differs, e.g. opcode 16 gives 0 for a zero int while 42
     * gives 0 for a non-zero int.
     */
    public int condition;
    /**
     * Opcode 2 pops this many slots at once, and opcode 10 pushes it as an int.
     */
    public int stackDelta;
    /**
     * Pushed onto the float stack by opcode 110.
     */
    public float floatArg;
    /**
     * Set by opcode 106 from the slot at readPointer.
     */
    public long longResult;
    public double doubleResult;
    /**
     * Set by opcodes 3 and 18; each also nulls the stack slot it took the object from.
     */
    public Object objectResult;
    /**
     * Pushed by opcode 6 and made the sole stack entry by opcode 26.
     */
    public Object objectArg;
    public float floatResult;
    public double doubleArg;
    /**
     * All five arrays are indexed by the same height, and indices 11 to 17 double as fixed slots,
     * so a program that pushes past height 11 overwrites those slots, and any access at 18 or
     * above throws ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[18];
    private final long[] longStack = new long[18];
    private final float[] floatStack = new float[18];
    private final double[] doubleStack = new double[18];
    private final Object[] objectStack = new Object[18];
    /**
     * Index of the next free slot; the top value is at stackPointer - 1, and no opcode checks it
     * against 0 or 18.
     */
    private int stackPointer;
    /**
     * Starts at -1 in every constructor, so a read opcode before opcode 2 indexes -1 and throws.
     */
    private int readPointer;

    /** Runs one opcode; returns 0 when handled, otherwise the opcode itself. */
    public int execute(int startPc) {
        switch (startPc) {
            case 1:
                // Slot 12's object ends on top, above slot 11's.
                objectStack[stackPointer++] = objectStack[11];
                objectStack[stackPointer++] = objectStack[12];
                return 0;
            case 2:
                // Pops stackDelta slots in one step and points readPointer at the lowest popped
                // slot, so later reads return the popped values in push order. E.g. stackPointer 5
                // and stackDelta 2 give both pointers 3, and reads take slot 3, then slot 4. The
                // popped values are not cleared here.
                readPointer = stackPointer -= stackDelta;
                return 0;
            case 3:
                {
                    // Leaves stackPointer alone; only readPointer advances, and the slot is nulled
                    // after its object is copied out.
                    int index = readPointer++;
                    Object value = objectStack[index];
                    objectStack[index] = null;
                    objectResult = value;
                    return 0;
                }
            case 4:
                objectStack[stackPointer++] = objectStack[11];
                return 0;
            case 5:
                {
                    // sp is the slot about to receive slot 11, so the second push copies that same
                    // object, and slot 11 ends up on the stack twice.
                    int sp = stackPointer;
                    objectStack[stackPointer++] = objectStack[11];
                    objectStack[stackPointer++] = objectStack[sp];
                    return 0;
                }
            case 6:
                objectStack[stackPointer++] = objectArg;
                return 0;
            case 7:
                intStack[stackPointer++] = 2;
                return 0;
            case 8:
                // Pushes 2, takes the remainder of the int below it, then pops that remainder too,
                // so the net effect is one slot popped.
                intStack[stackPointer++] = 2;
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                stackPointer--;
                objectStack[stackPointer] = null;
                return 0;
            case 9:
                // Does nothing and leaves through the shared return 0 after the switch, as opcode
                // 10 does.
                break;
            case 10:
                intStack[stackPointer++] = stackDelta;
                break;
            case 11:
                // Adds 47 to the top int, then duplicates the sum; e.g. 10 becomes 57, 57. Opcodes
                // 17, 34, 114, 117, 126, 133 and 138 follow the same pattern with 93, 83, 23, 5,
                // 67, 35 and 87.
                intStack[stackPointer++] = 47;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 12:
                intStack[stackPointer++] = 128;
                return 0;
            case 13:
                // Copies the int at readPointer into condition and advances readPointer, leaving
                // the stack untouched.
                condition = intStack[readPointer++];
                return 0;
            case 14:
                // Pops the divisor and replaces the int below with the remainder; Java keeps the
                // dividend's sign, so -7 and 3 give -1, and a divisor of 0 throws
                // ArithmeticException.
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                return 0;
            case 15:
                // Remainder by 2 keeps the sign of the top int: 5 gives 1, -3 gives -1.
                intStack[stackPointer++] = 2;
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                return 0;
            case 16:
                stackPointer--;
                // Pops an int and sets condition to 0 if it was zero, otherwise 1.
                condition = intStack[stackPointer] == 0 ? 0 : 1;
                return 0;
            case 17:
                intStack[stackPointer++] = 93;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 18:
                {
                    // Takes the top object but does not lower stackPointer, so the nulled slot
                    // still counts as part of the stack.
                    Object value = objectStack[stackPointer - 1];
                    objectStack[stackPointer - 1] = null;
                    objectResult = value;
                    return 0;
                }
            case 19:
                objectStack[stackPointer++] = objectStack[12];
                return 0;
            case 20:
                // Duplicates only the object; the int array at the new height keeps whatever value
                // it already held.
                stackPointer++;
                objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
                return 0;
            case 21:
                objectStack[stackPointer++] = null;
                return 0;
            case 22:
                {
                    // Casts the top object to int[], so a non-int[] value throws
                    // ClassCastException and null throws NullPointerException. The length is
                    // written at that height, and the slot is then popped, so the length sits just
                    // above the new top.
                    Object array = objectStack[stackPointer - 1];
                    objectStack[stackPointer - 1] = null;
                    intStack[stackPointer - 1] = ((int[]) array).length;
                    stackPointer--;
                    objectStack[stackPointer] = null;
                    return 0;
                }
            case 23:
                // Pops the top int into condition as is, without turning it into 0 or 1.
                condition = intStack[--stackPointer];
                return 0;
            case 24:
                intStack[stackPointer++] = 1;
                return 0;
            case 25:
                intStack[stackPointer++] = 0;
                return 0;
            case 26:
                // Nulls every object below the current top, then leaves objectArg as the only
                // entry at height 0. Int, long and float values are not cleared, and fixed slots
                // 11 to 17 are nulled only when stackPointer was above them.
                for (int i = stackPointer - 1; i >= 0; i--) {
                    objectStack[i] = null;
                }
                stackPointer = 1;
                objectStack[0] = objectArg;
                return 0;
            case 27:
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                stackPointer--;
                objectStack[stackPointer] = null;
                return 0;
            case 28:
                // Reads the top int without popping it.
                condition = intStack[stackPointer - 1];
                return 0;
            case 29:
                // Adds 39 in place with no duplicate; opcodes 40, 45 and 123 do the same with 81,
                // 31 and 19.
                intStack[stackPointer++] = 39;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 30:
                // Duplicates the top int and pushes 128 above it; e.g. 300 becomes 300, 300, 128.
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                intStack[stackPointer++] = 128;
                return 0;
            case 31:
                intStack[stackPointer++] = 86;
                return 0;
            case 32:
                intStack[stackPointer++] = 0;
                return 0;
            case 33:
                stackPointer--;
                // Integer division truncates toward zero (-7 / 2 gives -3), and the quotient slot
                // is then popped as well, so the net effect is two slots removed. A zero divisor
                // throws ArithmeticException.
                intStack[stackPointer - 1] /= intStack[stackPointer];
                stackPointer--;
                objectStack[stackPointer] = null;
                return 0;
            case 34:
                intStack[stackPointer++] = 83;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 35:
                {
                    stackPointer++;
                    objectStack[stackPointer - 1] = null;
                    Object array = objectStack[stackPointer - 1];
                    objectStack[stackPointer - 1] = null;
                    intStack[stackPointer - 1] = ((int[]) array).length;
                    return 0;
                }
            case 36:
                // Pops one slot, nulling its object so the stack keeps no reference to it.
                stackPointer--;
                objectStack[stackPointer] = null;
                return 0;
            case 37:
                {
                    // Pops an object and sets condition to 0 when it was non-null, 1 when null;
                    // opcode 66 uses the opposite encoding.
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    condition = value != null ? 0 : 1;
                    return 0;
                }
            case 38:
                {
                    // Pops two objects and compares references with ==, not equals, so two equal
                    // but distinct strings give condition 1.
                    stackPointer -= 2;
                    Object first = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    Object second = objectStack[stackPointer + 1];
                    objectStack[stackPointer + 1] = null;
                    condition = first == second ? 0 : 1;
                    return 0;
                }
            case 39:
                intStack[stackPointer++] = 2;
                intStack[stackPointer++] = 2;
                return 0;
            case 40:
                intStack[stackPointer++] = 81;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 41:
                // Duplicates the top int and reduces the copy by 128, leaving the original below.
                // E.g. 300 becomes 300, 44, and -5 becomes -5, -5 because the Java remainder keeps
                // the sign.
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                intStack[stackPointer++] = 128;
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                return 0;
            case 42:
                // Pops an int and sets condition to 0 when it was non-zero.
                stackPointer--;
                condition = intStack[stackPointer] != 0 ? 0 : 1;
                return 0;
            case 43:
                objectStack[stackPointer++] = null;
                objectStack[stackPointer++] = objectStack[11];
                return 0;
            case 44:
                intStack[stackPointer++] = 2;
                return 0;
            case 45:
                intStack[stackPointer++] = 31;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 46:
                intStack[stackPointer++] = 46;
                return 0;
            case 47:
                intStack[stackPointer++] = 26;
                return 0;
            case 48:
                objectStack[stackPointer++] = objectStack[12];
                objectStack[stackPointer++] = objectStack[13];
                return 0;
            case 49:
                // Pushes an object, then an int at the next height, so consumers read slot 14 from
                // the object array and the 1 from the int array.
                objectStack[stackPointer++] = objectStack[14];
                intStack[stackPointer++] = 1;
                return 0;
            case 50:
                // Net effect pushes one int 0, since 2 % 2 is 0.
                intStack[stackPointer++] = 2;
                intStack[stackPointer++] = 2;
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                return 0;
            case 51:
                intStack[stackPointer++] = 125;
                return 0;
            case 52:
                // Adds the top two ints, then duplicates the sum; e.g. 4, 6 becomes 10, 10.
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 53:
                intStack[stackPointer++] = 9;
                return 0;
            case 54:
                intStack[stackPointer++] = 128;
                // Reduces the top int by 128 in place; e.g. 300 becomes 44.
                stackPointer--;
                intStack[stackPointer - 1] %= intStack[stackPointer];
                return 0;
            case 55:
                objectStack[stackPointer++] = objectStack[13];
                return 0;
            case 56:
                objectStack[stackPointer++] = objectStack[14];
                intStack[stackPointer++] = 2;
                return 0;
            case 57:
                intStack[stackPointer++] = 91;
                return 0;
            case 58:
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 59:
                objectStack[stackPointer++] = objectStack[14];
                return 0;
            case 60:
                intStack[stackPointer++] = 4;
                return 0;
            case 61:
                intStack[stackPointer++] = 92;
                return 0;
            case 62:
                intStack[stackPointer++] = 29;
                return 0;
            case 63:
                objectStack[stackPointer++] = objectStack[12];
                objectStack[stackPointer++] = null;
                return 0;
            case 64:
                {
                    // Replaces fixed slot 12, so later opcodes 1, 19, 48 and 63 push this object
                    // instead of the constructor argument.
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[12] = value;
                    return 0;
                }
            case 65:
                intStack[stackPointer++] = 17;
                return 0;
            case 66:
                {
                    // Condition is 0 for null and 1 for non-null, the reverse of opcode 37.
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    condition = value == null ? 0 : 1;
                    return 0;
                }
            case 67:
                {
                    // swap the two top objects, then drop the top one
                    Object top = objectStack[stackPointer - 1];
                    objectStack[stackPointer - 1] = null;
                    Object below = objectStack[stackPointer - 2];
                    objectStack[stackPointer - 2] = null;
                    objectStack[stackPointer - 1] = below;
                    objectStack[stackPointer - 2] = top;
                    stackPointer--;
                    objectStack[stackPointer] = null;
                    return 0;
                }
            case 68:
                {
                    // Duplicates the top object under the second and then swaps the top two, so
                    // objects X, Y with Y on top become Y, Y, X.
                    int sp = stackPointer;
                    stackPointer = sp + 1;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = top;
                    Object below = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = below;
                    objectStack[sp - 2] = top;
                    Object upper = objectStack[sp];
                    objectStack[sp] = null;
                    Object middle = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = middle;
                    objectStack[sp - 1] = upper;
                    return 0;
                }
            case 69:
                {
                    // Expects an array at sp-3, an element object at sp-2 and an int index on top.
                    // It moves the element above the index, then stores it and pops all three,
                    // e.g. arr, E, 4 stores arr[4] = E. Throws ClassCastException unless the slot
                    // at sp-3 holds an Object[], ArrayIndexOutOfBoundsException for a bad index,
                    // and ArrayStoreException if E does not fit the array's type.
                    int sp = stackPointer;
                    Object value = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = value;
                    intStack[sp - 2] = intStack[sp - 1];
                    int base = sp - 3;
                    stackPointer = base;
                    Object array = objectStack[base];
                    objectStack[base] = null;
                    Object[] target = (Object[]) array;
                    int index = intStack[sp - 2];
                    Object element = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    target[index] = element;
                    return 0;
                }
            case 70:
                intStack[stackPointer++] = 19;
                return 0;
            case 71:
                intStack[stackPointer++] = 16;
                stackPointer--;
                intStack[stackPointer - 1] >>= intStack[stackPointer];
                return 0;
            case 72:
                intStack[stackPointer++] = 65;
                return 0;
            case 73:
                intStack[stackPointer++] = 16;
                stackPointer--;
                intStack[stackPointer - 1] >>= intStack[stackPointer];
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 74:
                intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                return 0;
            case 75:
                intStack[stackPointer++] = 11;
                return 0;
            case 76:
                intStack[stackPointer++] = 16;
                return 0;
            case 77:
                stackPointer--;
                intStack[stackPointer - 1] >>= intStack[stackPointer];
                return 0;
            case 78:
                intStack[stackPointer++] = 104;
                return 0;
            case 79:
                {
                    // Standard store order: array at sp-3, int index at sp-2 and element object on
                    // top; all three are popped. E.g. arr, 2, E sets arr[2] = E and lowers the
                    // stack by three.
                    int sp = stackPointer;
                    int base = sp - 3;
                    stackPointer = base;
                    Object array = objectStack[base];
                    objectStack[base] = null;
                    Object[] target = (Object[]) array;
                    int index = intStack[sp - 2];
                    Object element = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    target[index] = element;
                    return 0;
                }
            case 80:
                {
                    // Swaps the top two objects, then pushes a null and swaps it below the new
                    // top, so X, Y with Y on top become Y, null, X.
                    int sp = stackPointer;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    Object below = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = below;
                    objectStack[sp - 2] = top;
                    stackPointer = sp + 1;
                    objectStack[sp] = null;
                    Object upper = objectStack[sp];
                    objectStack[sp] = null;
                    Object middle = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = middle;
                    objectStack[sp - 1] = upper;
                    return 0;
                }
            case 81:
                {
                    // The duplicate is popped straight into slot 16, so the top object stays on
                    // the stack and is also saved there. The int from slot 15, set only by the
                    // five-argument constructor, is then pushed above it.
                    stackPointer++;
                    objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[16] = value;
                    intStack[stackPointer++] = intStack[15];
                    return 0;
                }
            case 82:
                // Duplicates the top object, then pushes slot 14 above the copy.
                stackPointer++;
                objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
                objectStack[stackPointer++] = objectStack[14];
                return 0;
            case 83:
                {
                    // Swaps the top two objects without changing the height.
                    Object top = objectStack[stackPointer - 1];
                    objectStack[stackPointer - 1] = null;
                    Object below = objectStack[stackPointer - 2];
                    objectStack[stackPointer - 2] = null;
                    objectStack[stackPointer - 1] = below;
                    objectStack[stackPointer - 2] = top;
                    return 0;
                }
            case 84:
                {
                    // Does the same store as opcode 69 (array, element, index on top), then leaves
                    // a single int 32 where the array was, so the stack ends one slot above the
                    // array's old height.
                    int sp = stackPointer;
                    Object value = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = value;
                    intStack[sp - 2] = intStack[sp - 1];
                    int base = sp - 3;
                    stackPointer = base;
                    Object array = objectStack[base];
                    objectStack[base] = null;
                    Object[] target = (Object[]) array;
                    int index = intStack[sp - 2];
                    Object element = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    target[index] = element;
                    stackPointer = sp - 2;
                    intStack[base] = 32;
                    return 0;
                }
            case 85:
                longStack[stackPointer++] = longArg;
                return 0;
            case 86:
                // Compares the top long with 0 and puts -1, 0 or 1 in the int array at that
                // height; e.g. longArg -5 gives -1.
                longStack[stackPointer++] = 0L;
                stackPointer--;
                intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                return 0;
            case 87:
                // Arithmetic-shifts the top int right by 16, then subtracts it from the int below;
                // e.g. 10 and 196608 give 10 - 3 = 7.
                intStack[stackPointer++] = 16;
                stackPointer--;
                intStack[stackPointer - 1] >>= intStack[stackPointer];
                stackPointer--;
                intStack[stackPointer - 1] -= intStack[stackPointer];
                return 0;
            case 88:
                // Duplicates the top object and pushes an int 0 above it.
                stackPointer++;
                objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
                intStack[stackPointer++] = 0;
                return 0;
            case 89:
                {
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[17] = value;
                    return 0;
                }
            case 90:
                // Pops two slots, then pushes the object saved in slot 17 by opcode 89, so A, B
                // become that saved object.
                stackPointer--;
                objectStack[stackPointer] = null;
                stackPointer--;
                objectStack[stackPointer] = null;
                stackPointer++;
                objectStack[stackPointer - 1] = objectStack[17];
                return 0;
            case 91:
                intStack[stackPointer++] = 3;
                return 0;
            case 92:
                {
                    // Copies the top object beneath the second, so X, Y with Y on top become Y, X,
                    // Y.
                    int sp = stackPointer;
                    stackPointer = sp + 1;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = top;
                    Object below = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = below;
                    objectStack[sp - 2] = top;
                    return 0;
                }
            case 93:
                {
                    // Trades an object at sp-2 for an int on top without changing the height: the
                    // int moves down to sp-2, and the object moves up to sp-1. E.g. E, 4 becomes
                    // 4, E.
                    int sp = stackPointer;
                    Object value = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = value;
                    intStack[sp - 2] = intStack[sp - 1];
                    return 0;
                }
            case 94:
                {
                    // Stores like opcode 79 (arr at sp-3, index at sp-2, element on top), then
                    // rearranges the two objects P, Q below the array. The stack P, Q, arr, i, E
                    // ends as Q, Q, P with P on top.
                    int sp = stackPointer;
                    int base = sp - 3;
                    stackPointer = base;
                    Object array = objectStack[base];
                    objectStack[base] = null;
                    Object[] target = (Object[]) array;
                    int index = intStack[sp - 2];
                    Object element = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    target[index] = element;
                    stackPointer = sp - 2;
                    Object second = objectStack[sp - 4];
                    objectStack[sp - 4] = null;
                    objectStack[base] = second;
                    Object third = objectStack[sp - 5];
                    objectStack[sp - 5] = null;
                    objectStack[sp - 4] = third;
                    objectStack[sp - 5] = second;
                    Object upper = objectStack[sp - 3];
                    objectStack[sp - 3] = null;
                    Object lower = objectStack[sp - 4];
                    objectStack[sp - 4] = null;
                    objectStack[sp - 3] = lower;
                    objectStack[sp - 4] = upper;
                    return 0;
                }
            case 95:
                {
                    int sp = stackPointer;
                    stackPointer = sp + 1;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = top;
                    intStack[sp - 1] = intStack[sp - 2];
                    objectStack[sp - 2] = top;
                    intStack[sp] = intStack[sp - 1];
                    Object moved = objectStack[sp];
                    objectStack[sp] = null;
                    objectStack[sp - 1] = moved;
                    return 0;
                }
            case 96:
                {
                    // Stores the top object at index 0 of the Object[] beneath it and pops both,
                    // so arr, Y sets arr[0] = Y.
                    int sp = stackPointer;
                    stackPointer = sp + 1;
                    intStack[sp] = 0;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = top;
                    intStack[sp - 1] = intStack[sp];
                    int base = sp - 2;
                    stackPointer = base;
                    Object array = objectStack[base];
                    objectStack[base] = null;
                    Object[] target = (Object[]) array;
                    int index = intStack[sp - 1];
                    Object element = objectStack[sp];
                    objectStack[sp] = null;
                    target[index] = element;
                    return 0;
                }
            // Computes a - (b >> n) for ints a, b, n with n on top; Java uses only the low five
            // bits of n, so a shift of 33 acts as 1.
            case 97:
                stackPointer--;
                intStack[stackPointer - 1] >>= intStack[stackPointer];
                stackPointer--;
                intStack[stackPointer - 1] -= intStack[stackPointer];
                return 0;
            case 98:
                intStack[stackPointer++] = 22;
                return 0;
            case 99:
                intStack[stackPointer++] = 84;
                return 0;
            case 100:
                // Adds the top two ints and narrows the sum to a byte, so 100 + 100 gives -56.
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                intStack[stackPointer - 1] = (byte) intStack[stackPointer - 1];
                return 0;
            case 101:
                // Duplicates the top object and pushes an int 1 above it.
                stackPointer++;
                objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
                intStack[stackPointer++] = 1;
                return 0;
            case 102:
                {
                    // Stores like opcode 79, then copies the object that was under the array into
                    // the array's slot, so P, arr, i, E becomes P, P.
                    int sp = stackPointer;
                    int base = sp - 3;
                    stackPointer = base;
                    Object array = objectStack[base];
                    objectStack[base] = null;
                    Object[] target = (Object[]) array;
                    int index = intStack[sp - 2];
                    Object element = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    target[index] = element;
                    stackPointer = sp - 2;
                    objectStack[base] = objectStack[sp - 4];
                    return 0;
                }
            case 103:
                {
                    // Copies the top object under the third, so A, B, C with C on top become C, A,
                    // B, C.
                    int sp = stackPointer;
                    stackPointer = sp + 1;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = top;
                    Object below = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = below;
                    Object bottom = objectStack[sp - 3];
                    objectStack[sp - 3] = null;
                    objectStack[sp - 2] = bottom;
                    objectStack[sp - 3] = top;
                    return 0;
                }
            case 104:
                objectStack[stackPointer++] = objectStack[16];
                objectStack[stackPointer++] = objectStack[13];
                return 0;
            case 105:
                // Pushes a long 0, e.g. as the right-hand side for opcode 108.
                longStack[stackPointer++] = 0L;
                return 0;
            case 106:
                // Copies the long at readPointer into longResult and advances readPointer.
                longResult = longStack[readPointer++];
                return 0;
            case 107:
                intStack[stackPointer++] = 66;
                return 0;
            case 108:
                // Compares two longs to -1, 0 or 1, then subtracts that from the int below them.
                // E.g. int 5 with longs 3 and 7 gives 5 - (-1) = 6.
                stackPointer--;
                intStack[stackPointer - 1] = Long.compare(longStack[stackPointer - 1], longStack[stackPointer]);
                stackPointer--;
                intStack[stackPointer - 1] -= intStack[stackPointer];
                return 0;
            case 109:
                intStack[stackPointer++] = 8;
                return 0;
            case 110:
                floatStack[stackPointer++] = floatArg;
                return 0;
            case 111:
                {
                    // Compares the top float with 0.0F and subtracts the result from the int
                    // below. Since -0.0F == 0.0F, negative zero counts as equal; e.g. int 10 with
                    // 2.5F gives 9.
                    floatStack[stackPointer++] = 0.0F;
                    stackPointer--;
                    float left = floatStack[stackPointer - 1];
                    float right = floatStack[stackPointer];
                    // NaN compares as -1
                    intStack[stackPointer - 1] = left > right ? 1 : left == right ? 0 : -1;
                    stackPointer--;
                    intStack[stackPointer - 1] -= intStack[stackPointer];
                    return 0;
                }
            case 112:
                intStack[stackPointer++] = 110;
                return 0;
            case 113:
                {
                    // Rotates the top object down to third place, so A, B, C with C on top become
                    // C, A, B; the height is unchanged.
                    int sp = stackPointer;
                    stackPointer = sp + 1;
                    Object top = objectStack[sp - 1];
                    objectStack[sp - 1] = null;
                    objectStack[sp] = top;
                    Object below = objectStack[sp - 2];
                    objectStack[sp - 2] = null;
                    objectStack[sp - 1] = below;
                    Object bottom = objectStack[sp - 3];
                    objectStack[sp - 3] = null;
                    objectStack[sp - 2] = bottom;
                    objectStack[sp - 3] = top;
                    stackPointer = sp;
                    objectStack[sp] = null;
                    return 0;
                }
            case 114:
                intStack[stackPointer++] = 23;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 115:
                intStack[stackPointer++] = 15;
                return 0;
            case 116:
                // Adds the top two ints, duplicates the sum and pushes 128; e.g. 4, 6 become 10,
                // 10, 128.
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                intStack[stackPointer++] = 128;
                return 0;
            case 117:
                intStack[stackPointer++] = 5;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 118:
                // Duplicates the top int; the object array at the new height is left as it was.
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 119:
                intStack[stackPointer++] = 85;
                return 0;
            case 120:
                {
                    // Pops the top object into fixed slot 13, which opcodes 48, 55 and 104 push
                    // later.
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[13] = value;
                    return 0;
                }
            case 121:
                // Replaces the top entry with int 0 and nulls its object, keeping the height.
                stackPointer--;
                objectStack[stackPointer] = null;
                stackPointer++;
                intStack[stackPointer - 1] = 0;
                return 0;
            case 122:
                intStack[stackPointer++] = 93;
                return 0;
            case 123:
                intStack[stackPointer++] = 19;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 124:
                intStack[stackPointer++] = 3;
                intStack[stackPointer++] = 3;
                return 0;
            case 125:
                // Subtracts the top int from the one below: 9, 4 gives 5.
                stackPointer--;
                intStack[stackPointer - 1] -= intStack[stackPointer];
                return 0;
            case 126:
                intStack[stackPointer++] = 67;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 127:
                intStack[stackPointer++] = 3;
                return 0;
            case 128:
                intStack[stackPointer++] = 0;
                stackPointer--;
                intStack[stackPointer - 1] /= intStack[stackPointer];
                stackPointer--;
                objectStack[stackPointer] = null;
                return 0;
            case 129:
                intStack[stackPointer++] = 71;
                return 0;
            case 130:
                intStack[stackPointer++] = 23;
                return 0;
            case 131:
                intStack[stackPointer++] = 50;
                return 0;
            case 132:
                intStack[stackPointer++] = 54;
                return 0;
            case 133:
                intStack[stackPointer++] = 35;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 134:
                // Multiplies with silent 32-bit wraparound, so 65536 * 65536 gives 0.
                stackPointer--;
                intStack[stackPointer - 1] *= intStack[stackPointer];
                return 0;
            case 135:
                intStack[stackPointer++] = 70;
                return 0;
            case 136:
                intStack[stackPointer++] = 62;
                return 0;
            case 137:
                // Pops two ints and sets condition to 0 when they differ, 1 when equal.
                stackPointer -= 2;
                condition = intStack[stackPointer] != intStack[stackPointer + 1] ? 0 : 1;
                return 0;
            case 138:
                intStack[stackPointer++] = 87;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                stackPointer++;
                intStack[stackPointer - 1] = intStack[stackPointer - 2];
                return 0;
            case 139:
                intStack[stackPointer++] = 49;
                return 0;
            case 140:
                intStack[stackPointer++] = 7;
                return 0;
            case 141:
                intStack[stackPointer++] = 77;
                return 0;
            case 142:
                intStack[stackPointer++] = 33;
                return 0;
            case 143:
                {
                    // The duplicate is popped into slot 12, so the top object stays on the stack
                    // and is also saved there, and an int 1 is pushed above it.
                    stackPointer++;
                    objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
                    stackPointer--;
                    Object value = objectStack[stackPointer];
                    objectStack[stackPointer] = null;
                    objectStack[12] = value;
                    intStack[stackPointer++] = 1;
                    return 0;
                }
            case 144:
                // Increments the top int in place, e.g. 41 becomes 42.
                intStack[stackPointer++] = 1;
                stackPointer--;
                intStack[stackPointer - 1] += intStack[stackPointer];
                return 0;
            case 145:
                intStack[stackPointer++] = 90;
                return 0;
            default:
                // Hands back any opcode this switch does not know, letting the caller act on it;
                // the stack is untouched.
                return startPc;
        }
        return 0;
    }
    /**
     * Every constructor fills slots from 11 upward and leaves the working stack empty at height 0,
     * with readPointer at -1 until opcode 2 runs.
     */
    public StackVm(Object objectArg) {
        this.objectStack[11] = objectArg;
        this.stackPointer = 0;
        this.readPointer=-1;
    }
    public StackVm(Object objectArg,Object objectArg12) {
        this.objectStack[11] = objectArg;
        this.objectStack[12] = objectArg12;
        this.stackPointer = 0;
        this.readPointer=-1;
    }
    public StackVm(Object objectArg,Object objectArg12,Object objectArg13) {
        this.objectStack[11] = objectArg;
        this.objectStack[12] = objectArg12;
        this.objectStack[13] = objectArg13;
        this.stackPointer = 0;
        this.readPointer=-1;
    }
    public StackVm(Object objectArg,Object objectArg12,Object objectArg13,Object objectArg14){
        this.objectStack[11] = objectArg;
        this.objectStack[12] = objectArg12;
        this.objectStack[13] = objectArg13;
        this.objectStack[14] = objectArg14;
        this.stackPointer = 0;
        this.readPointer=-1;
    }
    /**
     * The int goes into the int array at slot 15, the one opcode 81 pushes; the object array at
     * slot 15 stays null.
     */
    public StackVm(Object objectArg,Object objectArg12,Object objectArg13,Object objectArg14,int intArg15){
        this.objectStack[11] = objectArg;
        this.objectStack[12] = objectArg12;
        this.objectStack[13] = objectArg13;
        this.objectStack[14] = objectArg14;
        this.intStack[15] = intArg15;
        this.stackPointer = 0;
        this.readPointer=-1;
    }
}
