package app.lansavik

/**
 * The name ReportCarCameraActivity and ReportCarComponent give the camera screen's view-model
 * module; its factories take ReportCarCameraViewModelProvider.
 */
typealias CommonModule = ReportCarCameraViewModelProvider
