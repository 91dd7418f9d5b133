/*
 * Unit checks of Calculator without Android: results are fed in with setResult, keys are pressed
 * by label, and the last operation is read back from the static fields of
 * SplashActivity.CalculatorState, which keep their values between tests in one run.
 */
package com.jallatix.calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculatorTest {

    @Test
    public void clearResetsResultAndPendingOperatorButKeepsMemory() {
        Calculator calculator = new Calculator();
        calculator.setResult(5);
        calculator.pressKey("M+");
        calculator.pressKey("+");
        calculator.pressKey("C");
        calculator.setResult(2);
        // Had C left the pending "+" in place, "=" would give 5 + 2 = 7, so 2 shows that the
        // operator was dropped.
        assertEquals(2.0, calculator.pressKey("="), 0);
        assertEquals(5.0, calculator.pressKey("MR"), 0);
    }

    @Test
    public void recordsTheLastOperationInTheSharedState() {
        Calculator calculator = new Calculator();
        calculator.setResult(7);
        calculator.pressKey("-");
        calculator.setResult(2);
        calculator.pressKey("=");
        assertEquals("=", SplashActivity.CalculatorState.lastOperator);
        assertEquals(7.0, SplashActivity.CalculatorState.lastLeftOperand, 0);
        assertEquals(2.0, SplashActivity.CalculatorState.lastInput, 0);
        assertEquals(5.0, SplashActivity.CalculatorState.lastResult, 0);

        // Division by 0 is skipped and leaves the last values as they were.
        calculator.pressKey("/");
        calculator.setResult(0);
        calculator.pressKey("=");
        // 5 / 0 is not carried out, so the result stays the 0 just set.
        assertEquals(0.0, calculator.getResult(), 0);
        assertEquals(5.0, SplashActivity.CalculatorState.lastResult, 0);
        assertEquals("=", SplashActivity.CalculatorState.lastOperator);
    }
}
