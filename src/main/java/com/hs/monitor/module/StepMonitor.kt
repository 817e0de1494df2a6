package com.hs.monitor.module

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import com.hs.monitor.MonitorApplication
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.pow

class StepMonitor(val app: MonitorApplication, val onStepEvent: ((type: Type) -> Unit)?) : SensorEventListener {
    enum class Type(val raw: Int) {
        StepDetector(Sensor.TYPE_STEP_DETECTOR),
        Accelerometer(Sensor.TYPE_ACCELEROMETER)
    }

    companion object {}

    private var isRunning = false

    val sensorManager by lazy { app.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    val hasAccelerometer by lazy { app.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) }
    val accelerometer: Sensor? by lazy {
        if (hasAccelerometer) {
            return@lazy sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        return@lazy null
    }

    val hasStepDetector by lazy { app.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR) }
    val stepDetector: Sensor? by lazy {
        if (hasStepDetector) {
            return@lazy sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        }
        return@lazy null
    }

    //보행센서 이벤트 감지 관련 변수
    private var stepCount = 0
    private var firstStepDetectTime: Long = 0L
    //가속도 센서 이벤트 변수
    private var lastAmplitude: Byte = 0
    private var lastWaveTimeStamp: Long = 0
    private var currentThreshold: Double = 0.0
    private var thresholdHistory: DoubleArray = DoubleArray(256 * 32)
    private var thresholdHistoryPosition: Int = 0
    private var thresholdHistoryStartTime: Long = 0
    private var stepHistory: LongArray = LongArray(6)
    private var stepHistoryPosition: Int = 0
    //센서 정확도
    private var accuracy: Int = 0

    fun start() {
        synchronized (this) {
            // Unregistering first keeps repeated start calls from stacking registrations.
            sensorManager.unregisterListener(this)
            // The hardware step detector is preferred; the accelerometer path is used only when no
            // step detector is available.
            val sensor = stepDetector ?: accelerometer
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
                isRunning = true
            }
        }
    }

    fun stop() {
        synchronized (this) {
            sensorManager.unregisterListener(this)
            isRunning = false
        }
    }

    fun isRunning(): Boolean {
        synchronized (this) {
            return isRunning
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event?.sensor ?: return
        when (sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // accuracy is stored here but never read by onChangedAccelerometer.
                onChangedAccelerometer(event.timestamp, accuracy, event.values[0], event.values[1], event.values[2])
            }
            Sensor.TYPE_STEP_DETECTOR -> {
                app.debugLog("[보행센서 이벤트 감지]")

                if (firstStepDetectTime == 0L) {
                    firstStepDetectTime = SystemClock.elapsedRealtime()
                    stepCount += 1
                } else {
                    // Counts detector events in windows measured from the first event; the event
                    // that closes a window of over 3 s is not counted, and 5 or more earlier
                    // events emit one StepDetector event.
                    if (SystemClock.elapsedRealtime() - firstStepDetectTime > 3 * 1000) {
                        if (stepCount >= 5) {
                            onStepEvent?.invoke(Type.StepDetector)
                        }
                        stepCount = 0
                        firstStepDetectTime = 0
                    } else {
                        stepCount += 1
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        when (sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> this.accuracy = accuracy
            Sensor.TYPE_STEP_DETECTOR -> this.accuracy = accuracy
        }
    }

    fun onChangedAccelerometer(t_sample: Long, accuracy: Int, x: Float, y: Float, z: Float) {
        //Compute the absolute acceleration value
        val magnitude = Math.sqrt((x.pow(2) + y.pow(2) + z.pow(2)).toDouble()).toFloat()

        /* There are three modes for filling the initial threshold buffer:
         * 1. The buffer is empty => start filling it
         * 2. The buffer is filling up => keep filling it, recomputing the threshold every second
         * 3. The buffer is filled => compute the threshold and start over */
        if (thresholdHistoryPosition == 0) {
            //1. We need to fill the buffer to get an initial threshold value
            thresholdHistoryStartTime = t_sample
            // Stores how far the magnitude strays from standard gravity; the mean of these
            // deviations becomes the band half-width around 9.80665.
            thresholdHistory[thresholdHistoryPosition++] = abs(9.80665 - magnitude)
        } else if (thresholdHistoryPosition == thresholdHistory.size) {
            //3. Normal operation
            //Compute an initial threshold for comparing
            var sum = 0.0
            for (i in 0 until thresholdHistoryPosition) {
                sum += thresholdHistory[i]
            }
            currentThreshold = sum / thresholdHistoryPosition
            thresholdHistoryPosition = 0
            thresholdHistoryStartTime = t_sample
        } else {
            //2. The buffer is full enough, but we will keep filling it
            thresholdHistory[thresholdHistoryPosition++] = abs(9.80665 - magnitude)
            // Sensor timestamps are nanoseconds, so 1e9 is one second; the threshold is usually
            // recomputed from about one second of samples, well before the 8192-slot buffer fills.
            if (t_sample - thresholdHistoryStartTime > 1e9) {
                //We have been filling the history buffer for a while now,
                //reset the head position to the beginning to save space
                //Compute an initial threshold for comparing
                var sum = 0.0
                for (i in 0 until thresholdHistoryPosition) {
                    sum += thresholdHistory[i]
                }
                currentThreshold = sum / thresholdHistoryPosition
                thresholdHistoryPosition = 0
                thresholdHistoryStartTime = t_sample
            }
        }

        //Clean up the threshold when it has been lower than 1
        if (currentThreshold < 1.0) {
            // Floors the half-width at 1.0, so the bands are at least 8.80665 to 10.80665; this
            // also covers the zero threshold before the first average.
            currentThreshold = 1.0
        }

        //The low band (mostly flat phone)
        val lowBand =
            9.80665 - currentThreshold

        //1 above the high band, -1 below the low band, 0 in between
        var amplitude = 0

        if (magnitude.toDouble() > (9.80665 + currentThreshold)) {
            amplitude = 1
        } else if (magnitude.toDouble() < lowBand) {
            amplitude = -1
        }

        if (amplitude != 0) {
            // A step is a fall from above the high band (1) to below the low band (-1); in-band
            // samples never reset lastAmplitude, so the swing may span several samples.
            if (amplitude != lastAmplitude.toInt() && lastAmplitude.toInt() == 1) {
                //Step detected
                if (lastWaveTimeStamp > 0L) {
                    val timeSinceLastStep = (t_sample.toDouble() - lastWaveTimeStamp) / 1e9
                    // Waves closer than 0.2 s apart are not counted as steps, but
                    // lastWaveTimeStamp still moves forward.
                    val validStep = timeSinceLastStep > 0.2
                    if (timeSinceLastStep > 10.0) {
                        //Reset the step history if we have longer than 10 seconds of inactivity,
                        //stopwatch reset style!
                        stepHistoryPosition = 0
                    }
                    if (validStep) {
                        // The first six valid steps only fill stepHistory; pace checking starts
                        // with the seventh.
                        if (stepHistoryPosition < stepHistory.size) {
                            //We are still on the buffering stage
                            stepHistory[stepHistoryPosition] = t_sample
                            stepHistoryPosition++
                        } else {
                            //Extract the step-to-step time average
                            val pastSteps = LongArray(stepHistoryPosition - 1)
                            // With six timestamps this yields five intervals; after sorting, the
                            // shortest and longest are dropped and the middle three are averaged.
                            for (i in 1 until stepHistoryPosition) {
                                pastSteps[i - 1] = stepHistory[i] - stepHistory[i - 1]
                            }
                            Arrays.sort(pastSteps)
                            var averageStepTime = 0L
                            for (i in 1 until pastSteps.size - 1) {
                                averageStepTime += pastSteps[i]
                            }

                            //Accept the step if it's within limits of the average step time
                            val averageStepTimeSec = averageStepTime.toDouble() / (pastSteps.size - 2) / 1e9

                            //Allow a 15% increase or decrease in pace
                            val stepTolerance = averageStepTimeSec / 100.0 * 15.0
                            val stepLowerLimit = averageStepTimeSec - stepTolerance
                            val stepUpperLimit = averageStepTimeSec + stepTolerance
                            if (timeSinceLastStep >= stepLowerLimit && timeSinceLastStep <= stepUpperLimit) {
                                //Step accepted, let's remove the first timestamp from the list
                                System.arraycopy(stepHistory, 1, stepHistory, 0, stepHistoryPosition - 1)
                                stepHistory[stepHistoryPosition - 1] = t_sample
                                // The callback runs on the thread that delivers sensor events.
                                onStepEvent?.invoke(Type.Accelerometer)
                            } else {
                                //Timing out of acceptable range found, let's check if the burst is over
                                for (i in 1 until pastSteps.size - 1) {
                                    val stepTimeLast = pastSteps[i] / 1e9
                                    if (stepTimeLast < stepLowerLimit || stepTimeLast > stepUpperLimit) {
                                        //A step is out of tolerance, restart the tracking state machine
                                        stepHistoryPosition = 0
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                lastWaveTimeStamp = t_sample
            }
            lastAmplitude = amplitude.toByte()
        }
    }
}
