/*
 * Keeps a running calculator value and applies one key at a time, holding at most one pending
 * binary operator. A caller puts the typed number in with setResult, then passes a key to
 * pressKey. Memory, clear and one-value keys change the value at once. Any other key first
 * finishes the previous operator through applyPendingOperator and then becomes the next one. Each
 * key and each finished operation is also recorded in SplashActivity.CalculatorState.
 */
package com.jallatix.calculator;

//calculations function
public class Calculator {

    /**
     * The value shown and worked on; it is also the right-hand side when the pending operator is
     * applied.
     */
    private double result = 0;
    /**
     * Left-hand side saved when an operator key was pressed.
     */
    private double operand = 0;
    private String pendingOperator = "";
    private double memory = 0;

    public double getResult() {
        return result;
    }

    /**
     * Key must not be null because of key.equals. Keys not named below, "=" included, fall into
     * the last branch and become the pending operator.
     */
    protected double pressKey(String key) {
        if (key.equals("MC")) {
            //Memory Clear
            memory = 0;
        } else if (key.equals("M+")) {
            //Memory Plus
            memory += result;
        } else if (key.equals("M-")) {
            //Memory Minus
            memory -= result;
        } else if (key.equals("MR")) {
            //Memory Recall
            result = memory;
        } else if (key.equals("C")) {
            result = 0;
            pendingOperator = "";
            operand = 0;
        } else if (key.equals("Sqrt")) {
            result = Math.sqrt(result);
        } else if (key.equals("1/x")) {
            // A zero value is left unchanged instead of being inverted.
            if (result != 0)
                result = 1/result;
        } else if (key.equals("+/-")) {

            result = -result;

        } else if (key.equals("sin")) {

            result = Math.sin(result);

        }  else if (key.equals("cos")) {

            result = Math.cos(result);

        } else {
            // Example: result 5 and key "+" with nothing pending stores "+" and operand 5. After
            // setResult(3) and "=", 5 + 3 gives 8, and "=" is stored, which applyPendingOperator
            // later ignores.
            applyPendingOperator();
            pendingOperator = key;
            operand = result;
        }

        // Recorded after every key, memory and clear keys included.
        SplashActivity.CalculatorState.lastOperator = key;

        return result;
    }

    public void setResult(double newResult) {
        result = newResult;
    }

    protected void applyPendingOperator() {
        if (pendingOperator.equals("+")) {
            SplashActivity.CalculatorState.lastInput = result;
            result = operand + result;

            SplashActivity.CalculatorState.lastLeftOperand = operand;
            SplashActivity.CalculatorState.lastResult = result;
        } else if (pendingOperator.equals("-")) {
            SplashActivity.CalculatorState.lastInput = result;
            result = operand - result;

            SplashActivity.CalculatorState.lastLeftOperand = operand;
            SplashActivity.CalculatorState.lastResult = result;
        } else if (pendingOperator.equals("*")) {
            SplashActivity.CalculatorState.lastInput = result;
            result = operand * result;

            SplashActivity.CalculatorState.lastLeftOperand = operand;
            SplashActivity.CalculatorState.lastResult = result;
        } else if (pendingOperator.equals("/")) {
            // A zero divisor skips the division, so result stays 0 and the shared record is not
            // updated.
            if (result != 0) {
                SplashActivity.CalculatorState.lastInput = result;
                result = operand / result;

                SplashActivity.CalculatorState.lastLeftOperand = operand;
                SplashActivity.CalculatorState.lastResult = result;
            }
        }

    }

    @Override
    public String toString() {
        return Double.toString(result);
    }

}
